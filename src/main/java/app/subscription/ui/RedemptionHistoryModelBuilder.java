package app.subscription.ui;

import com.garteren.android.subscription.data.model.PackagePrivilege;
import com.garteren.android.subscription.data.model.RedemptionHistoryResponse;

import com.jakewharton.rxrelay3.Relay;

/**
 * A template to build a model with a fluent interface, so that generated code can be call-chained.
 */
public interface RedemptionHistoryModelBuilder {
  /**
   * Sequences form the row id; equal sequences give equal ids.
   */
  RedemptionHistoryModelBuilder idWithSequences(CharSequence s,
      CharSequence... other);

  RedemptionHistoryModelBuilder title(String title);

  RedemptionHistoryModelBuilder expireDate(String expireDate);

  RedemptionHistoryModelBuilder badgeTitle(String badgeTitle);

  /**
   * Relay that receives the privilege linked to the tapped history entry.
   */
  RedemptionHistoryModelBuilder receiveTrigger(Relay<PackagePrivilege> receiveTrigger);

  /**
   * Raw response the row was built from, kept on the model.
   */
  RedemptionHistoryModelBuilder redemptionHistoryResponse(
      RedemptionHistoryResponse redemptionHistoryResponse);
}
