/*
 * Button description holding a model id, titleButtonEn and titleButtonTh labels and an action
 * string, mapped by Gson and passed between components as a Parcelable.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class ButtonModel(
    @SerializedName("modelId")
    val modelId: String = "",

    @SerializedName("titleButtonEn")
    val titleButtonEn: String = "",

    @SerializedName("titleButtonTh")
    val titleButtonTh: String = "",

    @SerializedName("action")
    val action: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in field order, and createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelId)
        parcel.writeString(titleButtonEn)
        parcel.writeString(titleButtonTh)
        parcel.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<ButtonModel> {
        override fun createFromParcel(parcel: Parcel): ButtonModel {
            // The fields are non-null, so a null read from the parcel becomes an empty string
            // instead of breaking construction.
            return ButtonModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
