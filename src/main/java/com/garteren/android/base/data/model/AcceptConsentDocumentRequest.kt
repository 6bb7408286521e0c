/*
 * Request body with a single accepted flag, serialized by Gson under the key "accepted" and passed
 * between Android components as a Parcelable through the CREATOR below.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class AcceptConsentDocumentRequest(
    @SerializedName("accepted")
    val accepted: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag travels as an int, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (accepted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AcceptConsentDocumentRequest> {
        override fun createFromParcel(parcel: Parcel): AcceptConsentDocumentRequest {
            return AcceptConsentDocumentRequest(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AcceptConsentDocumentRequest?> {
            return arrayOfNulls(size)
        }
    }

}
