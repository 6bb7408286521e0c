package app.subscription.ui;

import com.garteren.android.subscription.presentation.scene.main.controller.epoxy_model.RedemptionHistoryEpoxyController;

import app.di.Provider;

/**
 * Creates the controller with no arguments; fields are filled afterwards by the injector.
 */
public final class RedemptionHistoryControllerFactory implements Provider {
  public static RedemptionHistoryEpoxyController newInstance() {
    return new RedemptionHistoryEpoxyController();
  }
}
