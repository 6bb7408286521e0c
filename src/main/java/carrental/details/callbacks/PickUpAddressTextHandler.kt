/*
 * Sets the pick-up service type texts. The header comes from the fragment's own
 * pickUpAddressHeaderText, while the self pick-up and delivery labels come from the state.
 */
package carrental.details.callbacks

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class PickUpAddressTextHandler(private val fragment: CarDetailsFragment) : (LocalizedStringState) -> Unit {

    override fun invoke(state: LocalizedStringState) {
        fragment.binding.serviceTypeTitleText.text = fragment.pickUpAddressHeaderText
        fragment.binding.selfPickupText.text = state.textBookingPickUpAddressServiceTypeSelfPickUp
        fragment.binding.deliverByEvmeText.text = state.textBookingPickUpAddressServiceTypePickUpByEvme
    }
}
