package rental.codes

import wv.a_2

/**
 * Each status keeps its wire string in type and the same text in the a_2 annotation, so both must
 * change together.
 */
enum class BookingStatus(val type: String) {
    @a_2("RESERVED")
    RESERVED("RESERVED"),
    @a_2("COMPLETED")
    COMPLETED("COMPLETED"),
    @a_2("UNKNOWN")
    UNKNOWN("UNKNOWN"),
}
