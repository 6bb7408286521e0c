/*
 * Sealed set of booking failures, each a Throwable carrying a status, a message and a code, so a
 * when over the subclasses can be exhaustive.
 */
package com.garteren.android.rental.data.model

//HTTP Status
private const val BAD_REQUEST = 400

/**
 * code defaults to 400. The message goes to errorMessage, not Throwable.message, which stays null
 * because Throwable() is called with no arguments.
 */
sealed class BookingException(
    private val status: String = "",
    val errorMessage: String = "",
    val code: Int = BAD_REQUEST
) : Throwable() {
    /**
     * Other takes every default: empty status and message, and code 400.
     */
    class Other : BookingException()
    class InvalidStartDate(status: String, message: String, code: Int) : BookingException(status, message, code)
    class InvalidEarliestStartTimeError(status: String, message: String, code: Int) : BookingException(status, message, code)
    class BookingOverlapError(status: String, message: String, code: Int) : BookingException(status, message, code)
    class EarliestPickupTimeSlotError(status: String, message: String, code: Int) : BookingException(status, message, code)
    class BadRequestCarTimeSlotError(status: String, message: String, code: Int) : BookingException(status, message, code)
    class NotEnoughProductCapacityError(status: String, message: String, code: Int) : BookingException(status, message, code)
}
