/*
 * Holds one rental agreement text in Thai and English, plus its kind. It is read from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default. An unlisted type string becomes UNKNOWN through its adapter.
 */
@Parcelize
data class RentalBookingAgreement (
    @SerializedName("id")
    val id: String = "",

    @SerializedName("agreementTh")
    val agreementTh: String = "",

    @SerializedName("agreementEn")
    val agreementEn: String = "",

    @SerializedName("type")
    @JsonAdapter(RentalBookingAgreementTypeAdapter::class, nullSafe = true)
    val type: RentalBookingAgreementType = RentalBookingAgreementType.UNKNOWN
) : Parcelable
