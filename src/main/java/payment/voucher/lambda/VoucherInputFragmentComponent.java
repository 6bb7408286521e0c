/*
 * Declares one method that fills in the dependencies of an existing voucher input fragment.
 */
package payment.voucher.lambda;

import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment;

public interface VoucherInputFragmentComponent {
  void injectVoucherInputFragment(VoucherInputFragment injectedFragment);
}
