/*
 * Holds a loyalty program's type, status and detail from JSON and flattens them into a Parcel for
 * passing between Android components, writing the type name, the status name, then the detail's
 * fields.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class LoyaltyProgram(
        @field:SerializedName("type")
        private val type: LoyaltyProgramType = LoyaltyProgramType.UNKNOWN,
        @field:SerializedName("status")
        val status: LoyaltyProgramStatus = LoyaltyProgramStatus.UNKNOWN,
        @field:SerializedName("detail")
        val detail: LoyaltyProgramDetail = LoyaltyProgramDetail()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type.name)
        parcel.writeString(this.status.name)
        detail.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<LoyaltyProgram> {
        /**
         * Reads in exactly the write order: valueOf recovers each constant from the name
         * writeToParcel stored, and the detail's CREATOR then consumes the next two strings from
         * the same parcel.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyProgram = LoyaltyProgram(
                LoyaltyProgramType.valueOf(parcel.readString()!!),
                LoyaltyProgramStatus.valueOf(parcel.readString()!!),
                LoyaltyProgramDetail.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<LoyaltyProgram?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgram> = Creator()
    }
}
