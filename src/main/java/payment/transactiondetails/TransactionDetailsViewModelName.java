/*
 * Supplies a constant string holding a fully qualified view model class name.
 */
package payment.transactiondetails;

public final class TransactionDetailsViewModelName {
    public static String provide() {
        return "com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsViewModel";
    }
}
