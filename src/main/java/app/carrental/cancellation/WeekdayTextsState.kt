/*
 * Copies the seven localized weekday names from LocalizedStringState into the return date picker
 * fragment, one field per day from Sunday to Saturday. It only stores the strings. Anything on the
 * picker that shows weekday names sees the localized texts only after this has run, and each new
 * state emission replaces all seven.
 */
package app.carrental.cancellation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment

class WeekdayTextsState(
    val fragment: CancelReturnDatePickerFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        fragment.apply {
            sundayText = state.textBookingSunday
            mondayText = state.textBookingMonday
            tuesdayText = state.textBookingTuesday
            wednesdayText = state.textBookingWednesday
            thursdayText = state.textBookingThursday
            fridayText = state.textBookingFriday
            saturdayText = state.textBookingSaturday
        }
    }
}
