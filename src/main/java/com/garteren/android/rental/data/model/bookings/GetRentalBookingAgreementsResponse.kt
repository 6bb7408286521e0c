/*
 * Holds the booking agreements that Gson reads from the "bookingAgreements" JSON field, and can be
 * passed between Android components as a Parcelable.
 */
package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class GetRentalBookingAgreementsResponse(
    @SerializedName("bookingAgreements")
    public val bookingAgreements: List<RentalBookingAgreement> = emptyList(),
) : Parcelable
