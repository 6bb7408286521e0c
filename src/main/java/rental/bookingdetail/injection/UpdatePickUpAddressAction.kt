/*
 * Applies an address result to the view model's pick-up address, then removes the saved-state
 * entry that delivered it.
 */
package rental.bookingdetail.injection

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class UpdatePickUpAddressAction internal constructor(
    private val fragment: RentalBookingDetailFragment,
    private val savedStateHandle: SavedStateHandle
) : Function1<AddressResponse, Unit> {
    override fun invoke(response: AddressResponse) {
        fragment.rentalBookingDetailViewModel.updatePickupAddress(response)
        // Removing the key after the update means the saved state no longer holds this address
        // once it has been applied.
        savedStateHandle.remove<AddressResponse?>("BOOKING_EDITABLE_MAP_ADDRESS_PICK_UP")
    }
}
