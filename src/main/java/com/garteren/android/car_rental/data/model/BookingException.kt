/*
 * Names each kind of booking failure as a singleton Throwable under a sealed class, so a when over
 * BookingException can cover every case without an else branch. No case carries a message or data;
 * which object was thrown is the whole value.
 */
package com.garteren.android.car_rental.data.model

sealed class BookingException: Throwable() {
    object TIMESLOT_NOT_AVAILABLE: BookingException()
    object DATE_NOT_AVAILABLE: BookingException()
    object SUBSCRIPTION_OVERLAP: BookingException()
    object ADDRESS_OUTSIDE_SUPPORTED_AREA: BookingException()
    object REQUIRED_KYC: BookingException()
    object REQUIRED_ID_CARD_CONSENT: BookingException()
    object FAILED_PROCESSING: BookingException()
    object EXTEND_DATE_NOT_AVAILABLE: BookingException()
    object PAYMENT_REJECTED : BookingException()
    object OTHER: BookingException()
    object PAYMENT_REJECTED_3DS: BookingException()
    object STOLEN_OR_LOST_CARD: BookingException()
    object INVALID_ACCOUNT_NUMBER: BookingException()
    object INSUFFICIENT_FUND: BookingException()
}
