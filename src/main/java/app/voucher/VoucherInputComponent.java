/*
 * Declares the single member-injection entry point taking a VoucherInputFragment.
 */
package app.voucher;

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment;

public interface VoucherInputComponent {

    void injectVoucherInputFragment(VoucherInputFragment fragment);
}
