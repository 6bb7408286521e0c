/*
 * Returns the fully qualified name of the update-payment view model class as a constant string.
 */
package app.profile.payment;

public final class UpdatePaymentViewModelClassName {
    public static String provide() {
        return "com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentViewModel";
    }
}
