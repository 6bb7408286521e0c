/*
 * Returns a fixed, fully qualified name ending in VoucherInputViewModel.
 */
package app.voucher;

public final class VoucherInputViewModelName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputViewModel";
  }
}
