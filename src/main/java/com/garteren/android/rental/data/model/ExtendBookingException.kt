/*
 * Lists the ways extending a booking can fail, as singleton Throwables, each paired with a fixed
 * status string.
 */
package com.garteren.android.rental.data.model

sealed class ExtendBookingException(val status: String) : Throwable() {
    /**
     * OTHER is the only case with empty status text.
     */
    object OTHER : ExtendBookingException("")
    object BOOKING_OVERLAP : ExtendBookingException("booking_overlap")
    object INVALID_START_EXTEND_DATE : ExtendBookingException("invalid_start_extend_date")
    object INVALID_BOOKING_STATUS_TO_EXTEND : ExtendBookingException("invalid_booking_status_to_extend")
    object PRODUCT_MISMATCH : ExtendBookingException("product_mismatch")
    object VEHICLE_UNAVAILABLE : ExtendBookingException("vehicle_unavailable")
}
