/*
 * After a booking address update, hands the selected timeslot back to the previous screen and then
 * leaves this one. The response content is not read.
 */
package app.timeslot.di

import com.garteren.android.car_rental.data.model.booking_update_address_response.BookingUpdateAddressReponse
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment
import androidx.navigation.fragment.NavHostFragment

internal class BookingUpdateResultHandler(
    private val fragment: TimeslotPickerFragment
) : (BookingUpdateAddressReponse) -> Unit {
    override fun invoke(reponse: BookingUpdateAddressReponse) {
        // The result is keyed by timeslotType in the previous entry's SavedStateHandle. If there
        // is no previous entry, nothing is stored.
        NavHostFragment.findNavController(fragment)
            .previousBackStackEntry?.savedStateHandle?.apply {
                set(
                    fragment.args.timeslotData.timeslotType,
                    fragment.timeslotPickerState.timeslotData.selectedTimeslot
                )
            }
        // The pop runs after the write, so the value is already in place when the previous entry
        // resumes.
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
