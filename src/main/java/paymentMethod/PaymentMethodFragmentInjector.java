/*
 * One-method contract for supplying a PaymentMethodFragment's dependencies into the given
 * instance.
 */
package paymentMethod;

import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment;

public interface PaymentMethodFragmentInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
