/*
 * Holds the state of the active-booking list screen, which the controller renders, and parcels it
 * by hand. The message comes first, then the list, then the loading flag, and they are read back
 * in that same order.
 */
package com.garteren.android.car_rental.presentation.scene.activeBooking.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveBookingState(
        var emptyPageMessage: String = "",
        val activeBookingList: List<ActiveBookingModel> = listOf(),
        var isLoading: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emptyPageMessage)
        // The list is written as its size followed by each item
        dest.writeInt(activeBookingList.size)
        for (activeBooking in activeBookingList) {
            activeBooking.writeToParcel(dest, flags)
        }
        // isLoading comes after the list, so it is read from the right position only if every
        // booking was read in full.
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveBookingState> {
            override fun createFromParcel(parcel: Parcel): ActiveBookingState {
                return ActiveBookingState(
                        emptyPageMessage = parcel.readString()!!,
                        activeBookingList = parcel.readInt().let { size ->
                            ArrayList<ActiveBookingModel>(size).apply {
                                repeat(size) { add(ActiveBookingModel.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        isLoading = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ActiveBookingState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
