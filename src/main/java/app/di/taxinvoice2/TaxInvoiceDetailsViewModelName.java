/*
 * Supplies the fully qualified class name of TaxInvoiceDetailsViewModel as a constant string.
 */
package app.di.taxinvoice2;

public final class TaxInvoiceDetailsViewModelName {
  public static String provide() {
    return "com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsViewModel";
  }
}
