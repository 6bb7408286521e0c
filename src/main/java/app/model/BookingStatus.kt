/*
 * Booking states that Gson maps from lower-case JSON strings, with upcoming_cancelled kept
 * separate from plain cancelled.
 */
package app.model

import com.google.gson.annotations.SerializedName

enum class BookingStatus {
    @SerializedName("reserved")
    RESERVED,

    @SerializedName("refused")
    REFUSED,

    @SerializedName("accepted")
    ACCEPTED,

    @SerializedName("upcoming_cancelled")
    UPCOMING_CANCELLED,

    @SerializedName("cancelled")
    CANCELLED
}
