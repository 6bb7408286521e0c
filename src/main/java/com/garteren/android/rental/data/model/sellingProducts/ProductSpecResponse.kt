/*
 * Holds one product spec entry from JSON and writes it to a Parcel as five strings in a fixed
 * order, which createFromParcel reads back in the same order. InsuranceOption embeds these entries
 * in its own parcel data.
 */
package com.garteren.android.rental.data.model.sellingProducts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductSpecResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    private val type: String = "",
    @SerializedName("variantFrom")
    private val variantFrom: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // value may be null, and writeString records that so readString returns null for it.
        parcel.writeString(value)
        parcel.writeString(type)
        parcel.writeString(variantFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSpecResponse> {
        override fun createFromParcel(parcel: Parcel): ProductSpecResponse {
            return ProductSpecResponse(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ProductSpecResponse?> {
            return arrayOfNulls(size)
        }
    }
}
