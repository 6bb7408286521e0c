/*
 * Parcelable pair of phone number and OTP, written as two strings in a fixed order and rebuilt by
 * the nested Creator exposed as CREATOR.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable

data class WhiteListedPhone(
    val phoneNumber: String = "",
    val otp: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WhiteListedPhone> {
        override fun createFromParcel(parcel: Parcel): WhiteListedPhone {
            // Reads in the same order writeToParcel wrote; a null string here throws
            // NullPointerException through !!.
            return WhiteListedPhone(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WhiteListedPhone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field by the name CREATOR when it unparcels the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WhiteListedPhone> = Creator()
    }
}
