/*
 * Holds the address bottom sheet's current full address and note, and writes them to and reads
 * them from a Parcel.
 */
package com.garteren.android.base.presentation.scene.profile.updateAddress

import android.os.Parcel
import android.os.Parcelable

data class UpdateAddressBottomeSheetState(
    val currentFullAddress: String = "",
    val currentNote: String = ""
) : Parcelable {
    /**
     * The address is written before the note. createFromParcel reads them back in the same order
     * and turns a null read into an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentFullAddress)
        parcel.writeString(currentNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateAddressBottomeSheetState> {
        override fun createFromParcel(parcel: Parcel): UpdateAddressBottomeSheetState {
            return UpdateAddressBottomeSheetState(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<UpdateAddressBottomeSheetState?> {
            return arrayOfNulls(size)
        }
    }
}
