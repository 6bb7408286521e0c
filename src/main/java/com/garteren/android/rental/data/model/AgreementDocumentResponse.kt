/*
 * Holds one agreement document with Thai and English texts, as Gson reads it from JSON, and is
 * Parcelable so it can pass between Android components.
 */
package com.garteren.android.rental.data.model

import android.os.Parcelable
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With nullSafe = false, a JSON null for type is handed to the adapter instead of being skipped,
 * so the adapter decides what null becomes.
 */
@Parcelize
data class AgreementDocumentResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("version") private val version: Int = 0,
    @SerializedName("agreementTh") val agreementTh: String = "",
    @SerializedName("agreementEn") val agreementEn: String = "",
    @JsonAdapter(value = RentalBookingAgreementTypeAdapter::class, nullSafe = false)
    @SerializedName("type") val type: RentalBookingAgreementType = RentalBookingAgreementType.UNKNOWN
): Parcelable
