package app.subscription.ui;

import com.garteren.android.subscription.data.model.CustomerActivePackageResponse;

import com.jakewharton.rxrelay3.Relay;

/**
 * A template to build a model with a fluent interface, so that generated code can be call-chained.
 */
public interface MyAddOnItemModelBuilder {
  /**
   * The id is derived from every sequence given, so the same strings in the same order yield the
   * same id.
   */
  MyAddOnItemModelBuilder idWithSequences(CharSequence s,
      CharSequence... other);

  MyAddOnItemModelBuilder index(int index);

  MyAddOnItemModelBuilder isEng(boolean isEng);

  MyAddOnItemModelBuilder subscribedAddOnPackage(
      CustomerActivePackageResponse subscribedAddOnPackage);

  /**
   * Relay that receives the package of the tapped row.
   */
  MyAddOnItemModelBuilder detectClick(
      Relay<CustomerActivePackageResponse> detectClick);

  MyAddOnItemModelBuilder endOnTitle(String endOnTitle);

  MyAddOnItemModelBuilder endOnValue(String endOnValue);

  MyAddOnItemModelBuilder statusTitle(String statusTitle);
}
