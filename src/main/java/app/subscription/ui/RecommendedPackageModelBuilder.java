/*
 * Fluent setter contract for the recommended package card; the model class implements each method
 * by calling onMutation, storing the value and returning itself so calls chain.
 */
package app.subscription.ui;

import com.garteren.android.subscription.data.model.SubscriptionPackage;

import com.jakewharton.rxrelay3.Relay;

/**
 * A template to build a model with a fluent interface, so that generated code can be call-chained.
 */
public interface RecommendedPackageModelBuilder {
  /**
   * Implementations combine the first sequence and any further ones into one model id.
   */
  RecommendedPackageModelBuilder idWithSequences(CharSequence s,
      CharSequence... other);

  RecommendedPackageModelBuilder packageBannerIndex(int packageBannerIndex);

  RecommendedPackageModelBuilder linkBannerUrl(String linkBannerUrl);

  RecommendedPackageModelBuilder packageTitle(String packageTitle);

  RecommendedPackageModelBuilder packageContent(String packageContent);

  RecommendedPackageModelBuilder badge(String badge);

  /**
   * Both prices are compared with Double.compare in the model's equality check.
   */
  RecommendedPackageModelBuilder packageFullPrice(double packageFullPrice);

  RecommendedPackageModelBuilder packagePrice(double packagePrice);

  RecommendedPackageModelBuilder packagePriceUnit(String packagePriceUnit);

  RecommendedPackageModelBuilder selectButtonTitle(String selectButtonTitle);

  RecommendedPackageModelBuilder textDeSelect(String textDeSelect);

  RecommendedPackageModelBuilder subscriptionPackage(
      SubscriptionPackage subscriptionPackage);

  RecommendedPackageModelBuilder clickPackageDetail(
      Relay<SubscriptionPackage> clickPackageDetail);

  RecommendedPackageModelBuilder clickSelectItem(
      Relay<SubscriptionPackage> clickSelectItem);

  /**
   * The selected flag counts toward the model's equality and hash, so toggling it marks the row as
   * changed.
   */
  RecommendedPackageModelBuilder selected(boolean selected);
}
