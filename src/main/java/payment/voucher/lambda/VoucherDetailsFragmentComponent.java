/*
 * Declares one method that fills in the dependencies of an existing voucher details fragment.
 */
package payment.voucher.lambda;

import com.garteren.android.payment.presentation.scene.voucher.VoucherDetailsFragment;

public interface VoucherDetailsFragmentComponent {
  void injectVoucherDetailsFragment(VoucherDetailsFragment injectedFragment);
}
