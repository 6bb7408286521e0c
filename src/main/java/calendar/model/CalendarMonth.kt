/*
 * Holds a year-month and its days arranged in rows. Equality and hashing use only the year-month,
 * the first day of the first row and the last day of the last row, so inner days are never
 * compared.
 */
package calendar.model

import java.io.Serializable
import java.time.YearMonth

class CalendarMonth internal constructor(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) :
    Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        val monthObj = other as CalendarMonth
        if (yearMonth != monthObj.yearMonth) return false
        // Throws NoSuchElementException if weekDays or its first or last row is empty; hashCode
        // and toString do the same.
        if (weekDays.first().first() != monthObj.weekDays.first().first()) return false
        if (weekDays.last().last() != monthObj.weekDays.last().last()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = yearMonth.hashCode()
        result = 31 * result + weekDays.first().first().hashCode()
        result = 31 * result + weekDays.last().last().hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarMonth { first = ${weekDays.first().first()}, last = ${weekDays.last().last()} } "
    }
}
