/*
 * Describes one home-banner click as a Parcelable with two nullable strings, two required strings
 * and an optional position. The nullable Int needs an explicit presence flag in the parcel because
 * Parcel.writeInt takes only a non-null Int.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomeBannerClickedEvent(
    val bannerIndex: String?,
    val bannerName: String?,
    val bannerType: String,
    val bannerUrl: String,
    val bannerPosition: Int?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bannerIndex)
        writeString(bannerName)
        writeString(bannerType)
        writeString(bannerUrl)
        // presence flag first, then the value when present
        if (bannerPosition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bannerPosition)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeBannerClickedEvent> {
        override fun createFromParcel(parcel: Parcel): HomeBannerClickedEvent {
            // Reads fields back in write order. A flag of 0 gives null, and any other flag reads
            // the next Int, so position 3 travels as 1 then 3 and null as a lone 0. Required
            // strings that read as null become empty.
            return HomeBannerClickedEvent(
                bannerIndex = parcel.readString(),
                bannerName = parcel.readString(),
                bannerType = parcel.readString().orEmpty(),
                bannerUrl = parcel.readString().orEmpty(),
                bannerPosition = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int) =
            arrayOfNulls<HomeBannerClickedEvent>(size)
    }
}
