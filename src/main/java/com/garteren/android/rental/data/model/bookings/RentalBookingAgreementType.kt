/*
 * Names the kinds of rental agreement and picks the localized page title for each one from a
 * RentalBookingLocalizedText.
 */
package com.garteren.android.rental.data.model.bookings

import com.google.gson.annotations.SerializedName

enum class RentalBookingAgreementType(val type: String) {

    @SerializedName("RENTAL_POLICY")
    RENTAL_POLICY(type = "RENTAL_POLICY"),

    @SerializedName("SIMILAR_POLICY")
    SIMILAR_POLICY(type = "SIMILAR_POLICY"),

    @SerializedName("CANCELLATION_POLICY")
    CANCELLATION_POLICY(type = "CANCELLATION_POLICY"),

    @SerializedName("UNKNOWN")
    UNKNOWN(type = "UNKNOWN");

    /**
     * SIMILAR_POLICY reads similarModelPolicy. UNKNOWN returns an empty title and never reads
     * localizedText.
     */
    fun getPageTitle(localizedText: RentalBookingLocalizedText): String = when (this) {
        RENTAL_POLICY -> localizedText.rentalPolicy
        SIMILAR_POLICY -> localizedText.similarModelPolicy
        CANCELLATION_POLICY -> localizedText.cancellationPolicy
        UNKNOWN -> ""
    }
}
