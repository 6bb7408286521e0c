/*
 * Carries three image paths parsed from JSON and makes them Parcelable by writing desktopImg,
 * mobileImg and tabletImg in that order and reading them back in the same order through Creator.
 */
package com.garteren.android.owner.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransparentImage(
    @SerializedName("desktopImg") val desktopImg: String = "",
    @SerializedName("mobileImg") private val mobileImg: String = "",
    @SerializedName("tabletImg") private val tabletImg: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desktopImg)
        parcel.writeString(mobileImg)
        parcel.writeString(tabletImg)
    }

    class Creator : Parcelable.Creator<TransparentImage> {
        /**
         * Arguments bind by position, so the reads must follow the write order; the non-null
         * assertions hold because writeToParcel never writes a null string.
         */
        override fun createFromParcel(parcel: Parcel): TransparentImage {
            return TransparentImage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TransparentImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransparentImage> = Creator()
    }
}
