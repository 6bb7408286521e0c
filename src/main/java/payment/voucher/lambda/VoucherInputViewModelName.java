/*
 * Supplies the fully qualified class name of the voucher input view model as a constant string.
 */
package payment.voucher.lambda;

public final class VoucherInputViewModelName {
  public static String provide() {
    return "com.garteren.android.payment.presentation.scene.voucher.VoucherInputViewModel";
  }
}
