/*
 * Carries a notification deeplink url and two button labels, buttonNameEn and buttonNameTh. Gson
 * parses it and it is passed across components as a Parcelable. equals, hashCode and toString
 * cover all three strings. The parcel holds them in the order url, buttonNameEn, buttonNameTh, and
 * createFromParcel must read them back in that order.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InboxNotificationDeeplink(
    @SerializedName(value = "url") val url: String = "",
    @SerializedName(value = "buttonNameEn") val buttonNameEn: String = "",
    @SerializedName(value = "buttonNameTh") val buttonNameTh: String = "",
) : Parcelable {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is InboxNotificationDeeplink -> false
        url != other.url -> false
        buttonNameEn != other.buttonNameEn -> false
        buttonNameTh != other.buttonNameTh -> false
        else -> true
    }

    /**
     * Mixes url, buttonNameEn and buttonNameTh with multiplier 31, over the same fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + buttonNameEn.hashCode()
        result = 31 * result + buttonNameTh.hashCode()
        return result
    }

    override fun toString(): String =
        "InboxNotificationDeeplink(url=$url, buttonNameEn=$buttonNameEn, buttonNameTh=$buttonNameTh)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        writeString(buttonNameEn)
        writeString(buttonNameTh)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxNotificationDeeplink> = Creator()
    }

    class Creator : Parcelable.Creator<InboxNotificationDeeplink> {
        /**
         * Reads each field in write order. A null string from the parcel becomes empty, keeping
         * the properties non-null. Swapping two reads would exchange the labels without any error.
         */
        override fun createFromParcel(parcel: Parcel): InboxNotificationDeeplink = InboxNotificationDeeplink(
            url = parcel.readString() ?: "",
            buttonNameEn = parcel.readString() ?: "",
            buttonNameTh = parcel.readString() ?: "",
        )

        override fun newArray(size: Int) = arrayOfNulls<InboxNotificationDeeplink>(size)
    }
}
