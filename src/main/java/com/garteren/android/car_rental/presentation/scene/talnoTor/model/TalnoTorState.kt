/*
 * Holds a list of car strings and writes it to a Parcel by hand. CREATOR reads the list back as
 * the single field.
 */
package com.garteren.android.car_rental.presentation.scene.talnoTor.model

import android.os.Parcel
import android.os.Parcelable

data class TalnoTorState(
    val cars: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(cars)
    }

    companion object CREATOR : Parcelable.Creator<TalnoTorState> {

        override fun createFromParcel(parcel: Parcel): TalnoTorState {
            // cars is non-nullable, so writeToParcel never writes a null list, and !! asserts that
            // on read.
            return TalnoTorState(parcel.createStringArrayList()!!)
        }

        /**
         * The array comes back filled with nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<TalnoTorState?> {
            return arrayOfNulls(size)
        }
    }
}
