/*
 * Holds one serializable calendar date with its DayPosition; two days are equal only when both
 * date and position match, and the hash combines the two.
 */
package calendar.model

import java.io.Serializable
import java.time.LocalDate

class CalendarDay internal constructor(val date: LocalDate, val position: DayPosition) :
    Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDay) return false

        if (date != other.date) return false
        return position == other.position
    }

    override fun hashCode() = 31 * date.hashCode() + position.hashCode()

    override fun toString() = "CalendarDay(date=$date, position=$position)"
}
