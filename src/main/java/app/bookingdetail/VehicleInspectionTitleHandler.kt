/*
 * Sets the vehicle inspection title on the fragment's view binding from each new localized string
 * state, so the title follows every new set of strings.
 */
package app.bookingdetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class VehicleInspectionTitleHandler(private val fragment: EvmeBookingDetailFragment) : (LocalizedStringState) -> Unit {

    override fun invoke(localizedStringState: LocalizedStringState) {
        fragment.binding().tvVehicleInspectionTitle.text = localizedStringState.textVehicleInspectionTitle
    }
}
