/*
 * Supplies the fully qualified class name of ShareTaxInvoiceViewModel as a fixed string.
 */
package app.prirotec;

public final class ShareTaxInvoiceViewModelNameProvider {
  public static String provide() {
    return "com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.ShareTaxInvoiceViewModel";
  }
}
