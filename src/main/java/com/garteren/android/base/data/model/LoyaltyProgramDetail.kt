/*
 * Carries a loyalty balance and reference number as strings, defaulting to empty when absent, and
 * parcels them as two strings in field order.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class LoyaltyProgramDetail(
        @field:SerializedName("balancePoint")
        val balancePoint: String = "",
        @field:SerializedName("referenceNo")
        val referenceNo: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balancePoint)
        parcel.writeString(referenceNo)
    }

    class Creator : Parcelable.Creator<LoyaltyProgramDetail> {
        /**
         * Reads the two strings by position, so balancePoint must stay first; LoyaltyProgram's
         * Creator calls this mid-parcel, right after reading the status name.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramDetail = LoyaltyProgramDetail(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<LoyaltyProgramDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramDetail> = Creator()
    }
}
