/*
 * Supplies the fully qualified class name of the voucher details view model as a constant string.
 */
package payment.voucher.lambda;

public final class VoucherDetailsViewModelName {
  public static String provide() {
    return "com.garteren.android.payment.presentation.scene.voucher.VoucherDetailsViewModel";
  }
}
