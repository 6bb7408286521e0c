/*
 * Declares the single method through which an UpdatePaymentFragment receives its injected
 * dependencies.
 */
package app.profile.payment;

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment;

public interface UpdatePaymentFragmentInjector {
    void injectUpdatePaymentFragment(UpdatePaymentFragment updatePaymentFragment);
}
