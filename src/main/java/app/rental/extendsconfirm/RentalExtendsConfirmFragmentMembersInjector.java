/*
 * Sets a RentalExtendsConfirmFragment's controller, user preferences, MainState and layout-manager
 * provider by writing to its public fields directly. The methods are independent of each other, so
 * they can run in any order, and none of them checks for null.
 */
package app.rental.extendsconfirm;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment;

import app.registration.MainState;

import app.util4.UserPreferences;

public final class RentalExtendsConfirmFragmentMembersInjector {
  public static void injectController(RentalExtendsConfirmFragment instance,
      PaymentConfirmationController controller) {
    instance.controller = controller;
  }

  public static void injectIdentityUtil(RentalExtendsConfirmFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectMainState(RentalExtendsConfirmFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }

  /**
   * Stores the Provider itself rather than a manager, so the fragment calls get() at the point
   * where it needs a LinearLayoutManager.
   */
  public static void injectLinearLayoutManager(RentalExtendsConfirmFragment instance,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }
}
