package carrental.details.callbacks

import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Stores copies of the address response in the fragment and refreshes both address sections.
 */
class AddressResponseBinder(
    private val fragment: CarDetailsFragment
) : (AddressResponse) -> Unit {
    /**
     * Each side gets its own copy, so later edits to the pickup address do not change the return
     * address.
     */
    override fun invoke(addressResponse: AddressResponse) {
        fragment.pickupAddressResponse = addressResponse.copy()
        fragment.returnAddressResponse = addressResponse.copy()
        fragment.updatePickupAddressViews()
        fragment.updateReturnAddressViews()
    }
}
