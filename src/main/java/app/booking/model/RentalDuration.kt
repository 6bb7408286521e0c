/*
 * Maps each supported rental duration to its length in days: 1, 3, 7 and 15.
 */
package app.booking.model

enum class RentalDuration(val day: Int) {
    ONE_DAY(1),
    THREE_DAY(3),
    SEVEN_DAY(7),
    FIFTEEN_DAY(15),
}
