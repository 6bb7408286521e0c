/*
 * Handles removal of an applied voucher on the details screen. It clears the stored code,
 * refreshes the shared view models that match where the screen was opened from, then leaves the
 * screen.
 */
package app.voucher

import androidx.navigation.fragment.findNavController
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherDetailsFragment

class VoucherDetailsResetHandler(val fragment: VoucherDetailsFragment): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Cleared first, so the code is already null when the view model calls below run.
        fragment.identityUtil.voucherCode = null
        when (fragment.argsNav.origin) {
            VoucherOrigin.HOME_INTERNAL, VoucherOrigin.HOME_UNIVERSAL -> {
                fragment.shareCarRentalViewModel.applyVoucher()
            }
            VoucherOrigin.CAR_LIST -> {
                fragment.shareCarRentalViewModel.applyVoucher()
                fragment.shareCarRentalViewModel.backToVoucherInputAfterRemoveVoucher(true)
            }
            // Booking confirmation origins refresh both shared view models, but only the booking
            // one is told to return to voucher input.
            VoucherOrigin.NORMAL_BOOKING_CONFIRMATION, VoucherOrigin.EXTEND_BOOKING_CONFIRMATION -> {
                fragment.shareCarRentalViewModel.applyVoucher()
                fragment.shareBookingConfirmationViewModel.applyVoucher()
                fragment.shareBookingConfirmationViewModel.backToVoucherInputAfterRemoveVoucher(true)
            }
            else -> {}
        }
        // Runs for every origin, including those that fall into the empty else branch.
        fragment.findNavController().popBackStack()
    }
}
