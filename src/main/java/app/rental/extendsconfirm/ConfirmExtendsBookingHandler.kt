/*
 * Submits the stored extend-booking request to the confirm view model with its start time and
 * discount codes replaced.
 */
package app.rental.extendsconfirm

import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.data.model.booking.DiscountCode
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class ConfirmExtendsBookingHandler(
    private val fragment: RentalExtendsConfirmFragment
): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Skipped when no request is stored. The extension starts at the current booking's end
        // time or a default FlexibleDateTime; the discount list holds the common voucher's code or
        // is empty; a missing booking id becomes an empty string.
        fragment.shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value?.let {
            fragment.rentalExtendsConfirmViewModel.createExtendsBooking(
                fragment.shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.id.orEmpty(),
                it.copy(
                    startDateTime = fragment.shareRentalBookingDetailViewModel.bookingDetailLiveData.value?.endDateTime ?: FlexibleDateTime(),
                    discountCodes = fragment.identityUtil.commonVoucherCode?.let { vouchers -> listOf(DiscountCode(vouchers.voucherCode)) }
                        ?: listOf()
                )
            )
        }
    }
}
