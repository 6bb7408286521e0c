/*
 * Holds what the history list needs to render: the empty-state texts, the booking rows and a
 * loading flag. It saves all three into one Parcel by handing each nested model to that model's
 * own parcel code.
 */
package com.garteren.android.car_rental.presentation.scene.historyBooking.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryBookingState (
    var historyBookingEmptyModel: HistoryBookingEmptyModel = HistoryBookingEmptyModel(),
    val historyBookingModelList: List<HistoryBookingModel> = emptyList(),
    var isLoading: Boolean = false
) : Parcelable {

    // The list is stored as its size followed by each item, without per-item markers.
    constructor(parcel: Parcel) : this(
        HistoryBookingEmptyModel.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { HistoryBookingModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    /**
     * Writes the empty model, then the list size, then each item, then isLoading. With two
     * bookings the Parcel holds the empty model, the int 2, two item blocks, and then 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        historyBookingEmptyModel.writeToParcel(parcel, flags)
        parcel.writeInt(historyBookingModelList.size)
        historyBookingModelList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryBookingState> {
        override fun createFromParcel(parcel: Parcel): HistoryBookingState {
            return HistoryBookingState(parcel)
        }

        override fun newArray(size: Int): Array<HistoryBookingState?> {
            return arrayOfNulls(size)
        }
    }
}
