/*
 * Puts the localized calendar texts into the fragment's toolbar title, the heading label, and the
 * pick-up and return captions.
 */
package app.rental.calendar2

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment

class CalendarLabelsBinder(
    private val fragment: SelectNormalBookingCalendarFragment
) : Function1<LocalizedVehicleStringState, Unit> {
    /**
     * The fragment's binding must already exist when this runs. The four views are set from four
     * separate fields of one state object, so a change to one field leaves the other labels
     * untouched.
     */
    override fun invoke(localizedStrings: LocalizedVehicleStringState) {
        fragment.binding.toolbar.setMessageTitle(localizedStrings.textRentalVehicleCalendarSelectDateTitle)
        fragment.binding.tvLabel.text = localizedStrings.textRentalVehicleCalendarChooseDateTitle
        fragment.binding.pickUpDateTxt.text = localizedStrings.textRentalVehicleFilterPickUpDateTitle
        fragment.binding.returnDateTxt.text = localizedStrings.textRentalVehicleFilterReturnDateTitle
    }
}
