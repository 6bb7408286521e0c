/*
 * Copies two localized error texts into banner views of the vehicle detail fragment's binding each
 * time it is invoked.
 */
package app.rental.vehicledetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedErrorStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

/** Binds the localized booking error texts to their views. */
class BookingErrorBinder(private val fragment: VehicleDetailFragment) : Function1<LocalizedErrorStringState, Unit> {
    override fun invoke(lsError: LocalizedErrorStringState) {
        with(fragment.binding) {
            // The warning banner reuses the booking toast's address-error text, and the error
            // banner gets the pick-up time-slot text.
            warningBannerTxt.text = lsError.textBookingDetailToastAddressError
            errorBannerTxt.text = lsError.textRentalDetailBookingBannerErrorPickUpTimeSlot
        }
    }
}
