package app.profile.payment;

import com.garteren.android.base.presentation.scene.profile.updatePayment.AuthorizingPaymentFragment;

import app.registration.MainState;

/**
 * Writes the given MainState straight into the fragment's field; neither argument is checked for
 * null.
 */
public final class AuthorizingPaymentInjectors {
    public static void injectMainState(AuthorizingPaymentFragment instance, MainState mainState) {
        instance.mainState = mainState;
    }
}
