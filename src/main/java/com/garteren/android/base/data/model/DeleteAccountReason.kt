/*
 * Represents one reason a user can choose when deleting an account, with Thai and English labels,
 * a priority and whether a remark must be given. Gson fills it from JSON, and Parcelable lets it
 * move between Android components. The parcel layout is id, the two labels, priority, then the
 * remark flag stored as an int.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteAccountReason(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("valueTh") val valueTh: String = "",
    @SerializedName("valueEn") val valueEn: String = "",
    @SerializedName("priority") private val priority: Int = 0,
    @SerializedName("isRemarkRequired") val isRemarkRequired: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(valueTh)
        parcel.writeString(valueEn)
        parcel.writeInt(priority)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isRemarkRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeleteAccountReason> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountReason {
            // These positional arguments must match the write order. The labels are never written
            // as null because their properties are non-null, so the !! assertions hold for parcels
            // this class wrote.
            return DeleteAccountReason(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeleteAccountReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAccountReason> = Creator()
    }
}
