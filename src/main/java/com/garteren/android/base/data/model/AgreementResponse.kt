/*
 * Agreement record from the server, holding agreementEn and agreementTh texts, an id and created
 * and updated date strings, all mapped by Gson and passed as a Parcelable.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
/**
 * The fields default to empty strings, yet their types stay nullable, so a null can still arrive
 * from an explicit JSON null or from parcel.readString.
 */
data class AgreementResponse(
    @SerializedName("agreementEn")
    val agreementEn: String? = "",

    @SerializedName("agreementTh")
    val agreementTh: String? = "",

    @SerializedName("createdDate")
    val createdDate: String? = "",

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("updatedDate")
    val updatedDate: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings are written in declaration order, and createFromParcel reads them back
     * positionally in that same order, so adding a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreementEn)
        parcel.writeString(agreementTh)
        parcel.writeString(createdDate)
        parcel.writeString(id)
        parcel.writeString(updatedDate)
    }

    companion object CREATOR : Parcelable.Creator<AgreementResponse> {
        override fun createFromParcel(parcel: Parcel): AgreementResponse {
            return AgreementResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AgreementResponse?> {
            return arrayOfNulls(size)
        }
    }
}
