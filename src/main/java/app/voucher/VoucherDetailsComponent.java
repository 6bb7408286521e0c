/*
 * Declares the single member-injection entry point taking a VoucherDetailsFragment.
 */
package app.voucher;

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherDetailsFragment;

public interface VoucherDetailsComponent {

    void injectVoucherDetailsFragment(VoucherDetailsFragment fragment);
}
