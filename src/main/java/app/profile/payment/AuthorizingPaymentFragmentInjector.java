/*
 * Declares the single method through which an AuthorizingPaymentFragment receives its injected
 * dependencies.
 */
package app.profile.payment;

import com.garteren.android.base.presentation.scene.profile.updatePayment.AuthorizingPaymentFragment;

public interface AuthorizingPaymentFragmentInjector {
    void injectAuthorizingPaymentFragment(AuthorizingPaymentFragment authorizingPaymentFragment);
}
