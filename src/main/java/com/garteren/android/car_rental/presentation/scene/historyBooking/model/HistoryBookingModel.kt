/*
 * Carries the display data for one booking history row: status, package, duration, return address,
 * car images and subscription group. It flattens itself into a Parcel field by field. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, because the format
 * has no names or markers to realign on.
 */
package com.garteren.android.car_rental.presentation.scene.historyBooking.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.SubscriptionGroup

data class HistoryBookingModel (
    val id: String,
    val brandName: String,
    val modelName: String,
    val statusName: String,
    val statusType: BookingStatus,
    val packageName: String,
    val packageNameLabel: String,
    val duration: String,
    val durationLabel: String,
    val returnAddress: String,
    val returnAddressLabel: String,
    val imageCarLightOn: String,
    val imageCarLightOff: String,
    val isSelfPickup: Boolean,
    val subscriptionGroup: SubscriptionGroup,
    val serviceTypeText: String?
) : Parcelable {

    /**
     * Null strings become empty strings, except serviceTypeText, which stays nullable. statusType
     * is rebuilt from its enum name with valueOf, which throws if the stored name is not a
     * BookingStatus constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        BookingStatus.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        SubscriptionGroup.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brandName)
        parcel.writeString(modelName)
        parcel.writeString(statusName)
        // Stored as the constant's name rather than its ordinal, so reordering BookingStatus
        // constants does not change what is restored.
        parcel.writeString(statusType.name)
        parcel.writeString(packageName)
        parcel.writeString(packageNameLabel)
        parcel.writeString(duration)
        parcel.writeString(durationLabel)
        parcel.writeString(returnAddress)
        parcel.writeString(returnAddressLabel)
        parcel.writeString(imageCarLightOn)
        parcel.writeString(imageCarLightOff)
        // Written as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isSelfPickup) 1 else 0)
        // Written inline with no null flag and read back through SubscriptionGroup.CREATOR at this
        // same position, so both sides must stay matched.
        subscriptionGroup.writeToParcel(parcel, flags)
        parcel.writeString(serviceTypeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryBookingModel> {
        override fun createFromParcel(parcel: Parcel): HistoryBookingModel {
            return HistoryBookingModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryBookingModel?> {
            return arrayOfNulls(size)
        }
    }
}
