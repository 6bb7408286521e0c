/*
 * Holds a protection policy with its badge, texts and feature list, plus nested detail sections,
 * as parsed by Gson and carried through a Parcel. The Parcel holds five plain fields, then a
 * detail count, then each detail written by ProtectionPolicyDetailResponse itself, so reader and
 * writer must keep exactly this order.
 */
package com.garteren.android.rental.data.model.bookingDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class ProtectionPolicyResponse(
    @SerializedName("badgeIcon")
    val badgeIcon: String? = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("shortDescription")
    val shortDescription: String = "",
    @SerializedName("highlight")
    val highlight: String = "",
    @SerializedName("features")
    val features: List<String>? = emptyList(),
    @SerializedName("details")
    val details: List<ProtectionPolicyDetailResponse> = emptyList()
) : Parcelable {
    /**
     * badgeIcon and features stay nullable here, so a null that was written is read back as null
     * rather than replaced by a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList(),
        // details are stored as a count followed by each entry
        parcel.readInt().let { count ->
            ArrayList<ProtectionPolicyDetailResponse>(count).apply {
                // Each createFromParcel call consumes one detail's title and list, so a count of 2
                // reads two such pairs back to back.
                repeat(count) {
                    add(ProtectionPolicyDetailResponse.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(badgeIcon)
        parcel.writeString(title)
        parcel.writeString(shortDescription)
        parcel.writeString(highlight)
        parcel.writeStringList(features)
        parcel.writeInt(details.size)
        for (detail in details) {
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProtectionPolicyResponse> {
        override fun createFromParcel(parcel: Parcel) = ProtectionPolicyResponse(parcel)

        override fun newArray(size: Int): Array<ProtectionPolicyResponse?> = arrayOfNulls(size)
    }
}
