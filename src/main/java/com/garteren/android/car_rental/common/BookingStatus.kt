/*
 * Lists booking states that Gson reads and writes as the snake-case strings in SerializedName,
 * with NOT_SUPPORT_STATUS kept in upper case, and maps each state to a text for analytics.
 */
package com.garteren.android.car_rental.common

enum class BookingStatus(private val status: String) {
    @com.google.gson.annotations.SerializedName("arriving_soon")
    ARRIVING_SOON("arriving_soon"),
    @com.google.gson.annotations.SerializedName("ready_to_drive")
    READY_TO_DRIVE("ready_to_drive"),
    @com.google.gson.annotations.SerializedName("early_return")
    EARLY_RETURN("early_return"),
    @com.google.gson.annotations.SerializedName("drive_completed")
    DRIVE_COMPLETED("drive_completed"),
    @com.google.gson.annotations.SerializedName("early_return_completed")
    EARLY_RETURN_COMPLETED("early_return_completed"),
    @com.google.gson.annotations.SerializedName("NOT_SUPPORT_STATUS")
    NOT_SUPPORT_STATUS("NOT_SUPPORT_STATUS");

    val displayStatusForAnalytics: String by lazy {
        when (this) {
            ARRIVING_SOON -> "arriving soon"
            // EARLY_RETURN shares READY_TO_DRIVE's text, and EARLY_RETURN_COMPLETED shares
            // DRIVE_COMPLETED's, so analytics cannot tell early returns apart.
            READY_TO_DRIVE, EARLY_RETURN -> "ready to drive"
            DRIVE_COMPLETED, EARLY_RETURN_COMPLETED -> "drive completed"
            NOT_SUPPORT_STATUS -> "not support status"
        }
    }
}
