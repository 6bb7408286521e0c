/*
 * Lists the known failures of an address update as singleton throwables, each carrying its status
 * text, such as invalid_request.
 */
package com.garteren.android.rental.data.model.updateAddressBookingDetail

/**
 * Each case is an object, so one shared instance exists and cases can be matched with when or by
 * identity.
 */
sealed class UpdateAddressBookingDetailException(val status: String) : Throwable() {
    object INVALID_REQUEST : UpdateAddressBookingDetailException("invalid_request")
    object INVALID_DELIVER_TYPE : UpdateAddressBookingDetailException("invalid_deliver_type")
    object ADDRESS_OUT_SIDE_SUPPORT_AREA :
        UpdateAddressBookingDetailException("address_outside_supported_area")

    object INVALID_BOOKING_STATUS : UpdateAddressBookingDetailException("invalid_booking_status")
    object EXCEEDED_CUT_OFF_TIME : UpdateAddressBookingDetailException("exceeded_cutoff_time")
    object OTHER : UpdateAddressBookingDetailException("")

}
