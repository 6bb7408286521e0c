/*
 * Enumerates the positions a CalendarDay carries, which take part in its equality.
 */
package calendar.model

enum class DayPosition {
    InDate,
    MonthDate,
    OutDate
}
