/*
 * Date rules for the extend-booking calendar: localized weekday labels, the first day a user may
 * pick, and how a tap changes the chosen range. The cut-off checks read the current clock in Thai
 * time, so their results depend on when they are called.
 */
package app.rental.calendar

import app.datetime.inThai
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.DateSelection
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import java.time.DayOfWeek

object CalendarDateHelper {
    /**
     * Maps each weekday to its localized label from the given string state.
     */
    fun getDayOfWeekMap(state: LocalizedStringState): Map<DayOfWeek, String> =
        mapOf(
            DayOfWeek.SUNDAY to state.textBookingSunday,
            DayOfWeek.MONDAY to state.textBookingMonday,
            DayOfWeek.TUESDAY to state.textBookingTuesday,
            DayOfWeek.WEDNESDAY to state.textBookingWednesday,
            DayOfWeek.THURSDAY to state.textBookingThursday,
            DayOfWeek.FRIDAY to state.textBookingFriday,
            DayOfWeek.SATURDAY to state.textBookingSaturday
        )

    // Tomorrow in Thai time, or the day after once the cut-off time has passed.
    fun getFirstSelectableDay(firstSelectableTime: LocalTime): LocalDate {
        // Example: with a cut-off of 18:00, at 17:59 Thai time the first day is tomorrow, and from
        // 18:00:00 on it is two days ahead.
        return inThai(ZonedDateTime.now())
            .plusDays(if (isPassedCutOffTime(firstSelectableTime)) 2 else 1)
            .toLocalDate()
    }

    fun isPassedCutOffTime(firstSelectableTime: LocalTime): Boolean {
        val thaiNow = inThai(ZonedDateTime.now())
        // Drops the date and the nanoseconds, so the comparison uses Thai clock time to the
        // second. Reaching the cut-off exactly counts as passed.
        val currentTime = LocalTime.of(thaiNow.hour, thaiNow.minute, thaiNow.second)
        return currentTime >= firstSelectableTime
    }

    // Builds the new range after tapping a date; missing dates fall back to a single start date.
    fun getSelection(
        date: LocalDate,
        selection: DateSelection,
        isRentBefesEnableShowPurpose: Boolean,
    ): DateSelection {
        val startDate = selection.startDate
        val endDate = selection.endDate
        return try {
            // With start 10 and no end, tapping 8 gives 8 to 10, tapping 10 gives 10 to 10, and
            // tapping 12 gives 10 to 12. Once an end exists, any tap restarts the range at the
            // tapped date with no end.
            when {
                // When this flag is set, the start is kept and the tapped date always becomes the
                // end, even if it falls before the start.
                isRentBefesEnableShowPurpose -> {
                    DateSelection(startDate, date)
                }
                endDate == null &&
                        (date.isBefore(startDate) || date.isEqual(startDate)) -> {
                    DateSelection(startDate = date, endDate = startDate)
                }
                date >= startDate && endDate == null -> {
                    when {
                        date != startDate -> {
                            DateSelection(startDate = startDate, endDate = date)
                        }
                        startDate != null && startDate == date -> {
                            DateSelection(startDate = startDate, endDate = startDate)
                        }
                        else -> {
                            DateSelection(startDate = date, endDate = null)
                        }
                    }
                }
                else -> {
                    DateSelection(startDate = date, endDate = null)
                }
            }
        } catch (exception: NullPointerException) {
            DateSelection(startDate = date, endDate = null)
        }
    }
}
