/*
 * Carries a titled list of strings that Gson fills from the JSON keys in the annotations, and that
 * can be passed between Android components as a Parcel.
 */
package com.garteren.android.rental.data.model.bookingDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class ProtectionPolicyDetailResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("items")
    val items: List<String> = emptyList()
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and turns a null string or
     * list into an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(items)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProtectionPolicyDetailResponse> {
        override fun createFromParcel(parcel: Parcel) = ProtectionPolicyDetailResponse(parcel)

        override fun newArray(size: Int): Array<ProtectionPolicyDetailResponse?> = arrayOfNulls(size)
    }
}
