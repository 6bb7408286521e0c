/*
 * Copies five localized service type strings from a string state into fragment fields: the pick-up
 * note, the return note, the title and the two option labels. No view is touched.
 */
package carrental.details.callbacks

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Stores the localized pick-up service type strings in the fragment.
 */
class SelfPickUpStringBinder(
    private val fragment: CarDetailsFragment
) : (LocalizedStringState) -> Unit {
    /**
     * Only fields are written, so nothing on screen changes here, and no binding access happens
     * even when the views are gone.
     */
    override fun invoke(carRentalStringState: LocalizedStringState) {
        fragment.textBookingPickUpAddressServiceTypeSelfPickUpNote = carRentalStringState.textBookingPickUpAddressServiceTypeSelfPickUpNote

        fragment.textBookingReturnAddressServiceTypeSelfPickUpNote = carRentalStringState.textBookingReturnAddressServiceTypeSelfPickUpNote
        fragment.textBookingPickUpAddressServiceTypeTitle = carRentalStringState.textBookingPickUpAddressServiceTypeTitle

        fragment.textBookingPickUpAddressServiceTypeSelfPickUp = carRentalStringState.textBookingPickUpAddressServiceTypeSelfPickUp
        fragment.textBookingPickUpAddressServiceTypePickUpByEvme = carRentalStringState.textBookingPickUpAddressServiceTypePickUpByEvme
    }
}
