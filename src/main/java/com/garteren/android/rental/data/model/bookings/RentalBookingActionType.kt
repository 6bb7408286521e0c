/*
 * Lists the booking actions a rental can carry, each tied to the string its JSON holds. It maps
 * the pickup and return actions to the view IDs on their prepare screens, so one code path can
 * find the title, QR code and booking ID views by action. UNKNOWN yields null for every ID.
 */
package com.garteren.android.rental.data.model.bookings

import com.google.gson.annotations.SerializedName
import com.pttplc.EVme.R

/**
 * The type string is what RentalBookingActionTypeAdapter matches against, and the SerializedName
 * values repeat it for plain enum serialization.
 */
enum class RentalBookingActionType(val type: String) {

    @SerializedName("PICKUP_EV")
    PICKUP_EV(type = "PICKUP_EV"),

    @SerializedName("RETURN_EV")
    RETURN_EV(type = "RETURN_EV"),

    @SerializedName("UNKNOWN")
    UNKNOWN(type = "UNKNOWN");

    /**
     * Each ID is computed once per constant, on first read, and callers must handle null.
     */
    val pageTitleElementId: Int? by lazy {
        when (this) {
            PICKUP_EV -> R.id.rental_prepare_pickup__title_page_txt
            RETURN_EV -> R.id.rental_prepare_return__title_page_txt
            else -> null
        }
    }

    val qrCodeTitleTextElementId: Int? by lazy {
        when (this) {
            PICKUP_EV -> R.id.rental_prepare_pickup__qrcode_title_txt
            RETURN_EV -> R.id.rental_prepare_return__qrcode_title_txt
            else -> null
        }
    }

    val qrCodeSubTitleTextElementId: Int? by lazy {
        when (this) {
            PICKUP_EV -> R.id.rental_prepare_pickup__qr_code_sub_title_txt
            RETURN_EV -> R.id.rental_prepare_return__qr_code_sub_title_txt
            else -> null
        }
    }

    val qrCodeImgElementId: Int? by lazy {
        when (this) {
            PICKUP_EV -> R.id.rental_prepare_pickup__qr_code_img
            RETURN_EV -> R.id.rental_prepare_return__qr_code_img
            else -> null
        }
    }

    val bookingIdElementId: Int? by lazy {
        when (this) {
            PICKUP_EV -> R.id.rental_prepare_pickup__booking_id_txt
            RETURN_EV -> R.id.rental_prepare_return__booking_id_txt
            else -> null
        }
    }
}
