/*
 * Applies localized vehicle strings to the calendar screen, putting the select-date title in the
 * toolbar and the choose-date title in the label text.
 */
package app.rental.calendar

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectExtendBookingCalendarFragment

class VehicleStringsBinder(
    private val fragment: SelectExtendBookingCalendarFragment
) : (LocalizedVehicleStringState) -> Unit {
    override fun invoke(state: LocalizedVehicleStringState) {
        fragment.binding.calendarToolbar.setMessageTitle(state.textRentalVehicleCalendarSelectDateTitle)
        fragment.binding.labelText.text = state.textRentalVehicleCalendarChooseDateTitle
    }
}
