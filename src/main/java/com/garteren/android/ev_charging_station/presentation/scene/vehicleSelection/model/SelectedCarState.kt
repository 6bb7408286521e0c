/*
 * Keeps a list of EVItem and writes it to a Parcel as a count followed by each item. The CREATOR
 * reads it back in that same order and rebuilds the list.
 */
package com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.ev_charging_station.data.model.EVItem

data class SelectedCarState(
    val evItems: List<EVItem>,
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The count must go first, because createFromParcel reads it to know how many items
        // follow. An empty list writes only a zero.
        parcel.writeInt(evItems.size)
        for (evItem in evItems) {
            evItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedCarState> {
        override fun createFromParcel(parcel: Parcel): SelectedCarState {
            val size = parcel.readInt()
            val listEvItems = ArrayList<EVItem>(size)
            for (i in 0 until size) {
                // Each item is read with EVItem.CREATOR, so EVItem's write and read must handle
                // the same fields in the same order.
                listEvItems.add(EVItem.CREATOR.createFromParcel(parcel))
            }
            return SelectedCarState(
                listEvItems,
            )
        }

        override fun newArray(size: Int): Array<SelectedCarState?> {
            return arrayOfNulls(size)
        }
    }
}
