/*
 * Supplies the fully qualified PaymentMethodViewModel class name as a constant string.
 */
package paymentMethod;

public final class PaymentMethodViewModelName {
  public static String provide() {
    return "com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodViewModel";
  }
}
