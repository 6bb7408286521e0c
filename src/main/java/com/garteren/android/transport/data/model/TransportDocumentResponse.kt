/*
 * Holds an agreement document, with English and Thai text, an id, an active flag and a version,
 * read from JSON and made Parcelable. Both parcel methods list the five fields in the same order.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransportDocumentResponse(
    @SerializedName("agreementEn")
    val agreementEn: String = "",

    @SerializedName("agreementTh")
    val agreementTh: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("isActive")
    private val isActive: Boolean = false,

    @SerializedName("version")
    private val version: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransportDocumentResponse> {
        override fun createFromParcel(source: Parcel): TransportDocumentResponse =
            TransportDocumentResponse(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<TransportDocumentResponse?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(agreementEn)
        writeString(agreementTh)
        writeString(id)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero value as true.
        writeInt(if (isActive) 1 else 0)
        writeString(version)
    }
}
