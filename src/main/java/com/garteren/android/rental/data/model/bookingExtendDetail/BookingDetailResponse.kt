/*
 * Holds a booking's id, its start and end times, and its pickup and return tasks, as parsed by
 * Gson and carried through a Parcel. The three strings go first, then the two tasks, each written
 * by BookingTaskResponse's own parceling code.
 */
package com.garteren.android.rental.data.model.bookingExtendDetail

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.BookingTaskResponse

import com.google.gson.annotations.SerializedName
data class BookingDetailResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("startDateTime")
    val startDateTime: String = "",
    @SerializedName("endDateTime")
    val endDateTime: String = "",
    @SerializedName("pickupBookingTask")
    val pickupBookingTask: BookingTaskResponse = BookingTaskResponse(),
    @SerializedName("returnBookingTask")
    val returnBookingTask: BookingTaskResponse = BookingTaskResponse()
) : Parcelable {
    /**
     * Both tasks are rebuilt through the creator that parcelableCreator looks up for
     * BookingTaskResponse, pickup before return, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcelableCreator<BookingTaskResponse>().createFromParcel(parcel),
        parcelableCreator<BookingTaskResponse>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        // Each task is written inline with no type tag, which is why the constructor reads it with
        // an explicit creator instead of readParcelable.
        pickupBookingTask.writeToParcel(parcel, flags)
        returnBookingTask.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookingDetailResponse> {
        override fun createFromParcel(parcel: Parcel) = BookingDetailResponse(parcel)

        override fun newArray(size: Int): Array<BookingDetailResponse?> = arrayOfNulls(size)
    }
}
