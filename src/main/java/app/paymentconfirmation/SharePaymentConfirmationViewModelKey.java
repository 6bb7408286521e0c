/*
 * Supplies a fixed, fully qualified view model class name as a plain string constant.
 */
package app.paymentconfirmation;

public final class SharePaymentConfirmationViewModelKey {
    public static String provide() {
        return "com.garteren.android.payment.presentation.scene.paymentConfirmation.model.SharePaymentConfirmationViewModel";
    }
}
