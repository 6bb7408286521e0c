/*
 * Stores a picked year, month and day as the fragment's birthday, then refreshes the birthday view
 * and the submit button, in that order.
 */
package app.bluecard

import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment
import org.threeten.bp.LocalDate

class DatePickedLambda(
    private val fragment: AddBlueCardFragment,
) : (Int, Int, Int) -> Unit {

    override fun invoke(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // LocalDate.of takes a 1-based month and throws DateTimeException for an impossible date,
        // such as month 13 or day 31 in a 30-day month.
        fragment.selectedBirthday = LocalDate.of(year, month, day)
        fragment.updateBirthdayView()
        fragment.updateSubmitButtonState()
    }
}
