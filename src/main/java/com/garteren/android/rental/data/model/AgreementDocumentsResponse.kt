/*
 * Wraps a list of agreement documents and picks one out by agreement type.
 */
package com.garteren.android.rental.data.model

import android.os.Parcelable
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementDocumentsResponse(
    @SerializedName("agreementDocuments") val agreementDocuments: List<AgreementDocumentResponse> = emptyList()
): Parcelable {
    /**
     * Returns the first match, so later documents of the same type are ignored. An empty list
     * gives null.
     */
    fun getAgreementDocumentByType(type: RentalBookingAgreementType): AgreementDocumentResponse? {
        return agreementDocuments.firstOrNull { it.type == type }
    }
}
