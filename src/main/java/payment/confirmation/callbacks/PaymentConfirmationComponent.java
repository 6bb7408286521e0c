/*
 * Declares the single member-injection entry point, which takes a PaymentConfirmationFragment as
 * its only argument.
 */
package payment.confirmation.callbacks;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.PaymentConfirmationFragment;

public interface PaymentConfirmationComponent {

    void injectPaymentConfirmationFragment(PaymentConfirmationFragment fragment);
}
