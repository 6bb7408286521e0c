/*
 * Lists booking error kinds with their lowercase code strings. Names and codes do not always
 * match: EARLIEST_PICK_UP_TIME_SLOT holds earliest_pickup_time_slot.
 */
package rental.codes

enum class BookingErrorType(val code: String) {
    EARLIEST_PICK_UP_TIME_SLOT("earliest_pickup_time_slot"),
    BAD_REQUEST_CAR_TIME_SLOT("bad_request_car_time_slot"),
    NOT_ENOUGH_PRODUCT_CAPACITY("not_enough_product_capacity"),
    INVALID_EARLIEST_START_TIME("invalid_earliest_start_time"),
    BOOKING_OVERLAP("booking_overlap"),
    INVALID_START_DATE("invalid_start_date"),
    OTHER("");
}
