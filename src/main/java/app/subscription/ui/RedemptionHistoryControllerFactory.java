/*
 * Supplies a fresh RedemptionHistoryEpoxyController on every get call; newInstance builds it with
 * the no-argument constructor and sets none of its fields.
 */
package app.subscription.ui;

import com.garteren.android.subscription.presentation.scene.main.controller.epoxy_model.RedemptionHistoryEpoxyController;

import javax.inject.Provider;

public final class RedemptionHistoryControllerFactory implements Provider<RedemptionHistoryEpoxyController> {
  @Override
  public RedemptionHistoryEpoxyController get() {
    return newInstance();
  }

  public static RedemptionHistoryEpoxyController newInstance() {
    return new RedemptionHistoryEpoxyController();
  }
}
