/*
 * Writes a chosen return address into the booking held in the cancellation-conditions state, then
 * removes the address result from the saved state handle.
 */
package app.rental.cancellation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ReturnAddressListener(
  private val fragment: RentalBookingCancellationConditionsFragment,
  private val savedStateHandle: SavedStateHandle
) : (AddressResponse) -> Unit {

  override fun invoke(address: AddressResponse) {
    // With no current state nothing is set. A booking without a return task is still set again
    // with its return task left null.
    fragment.cancellationConditionsViewModel
      .rentalBookingCancellationConditionsStateLiveData.value?.let { state ->
        fragment.cancellationConditionsViewModel.setBooking(state.booking.copy(
          returnTask = state.booking.returnTask?.copy(
            address = address.fullAddress ?: "",
            remarkAddress = address.addressRemark ?: "",
            latitude = address.latitude ?: fragment.remoteConfigManager.remoteSupportLocationLatitude,
            longitude = address.longitude ?: fragment.remoteConfigManager.remoteSupportLocationLongitude
          )
        ))
      }
    // The key is removed whether or not the booking was updated.
    savedStateHandle.remove<AddressResponse>("SELECTED_RETURN_ADDRESS")
  }
}
