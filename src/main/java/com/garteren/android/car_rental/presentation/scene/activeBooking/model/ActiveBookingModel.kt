/*
 * Carries one booking row's display text, status, image addresses, button flags and its
 * SubscriptionGroup, and makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel
 * must agree field for field and in the same order, because the parcel stores values without
 * names. Adding, removing or reordering a field in one without the other shifts every later read.
 */
package com.garteren.android.car_rental.presentation.scene.activeBooking.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.SubscriptionGroup

data class ActiveBookingModel(
        val id: String,
        val brandName: String,
        val modelName: String,
        val statusName: String,
        val statusType: BookingStatus,
        val dateValue: String,
        val dateLabel: String,
        val timeValue: String,
        val timeLabel: String,
        val addressValue: String,
        val addressLabel: String,
        val imageCarLightOn: String,
        val imageCarLightOff: String,
        val textBtn: String,
        val isShowButton: Boolean,
        val isSelfPickup: Boolean,
        val serviceTypeText: String?,
        val subscriptionGroup: SubscriptionGroup
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(brandName)
            writeString(modelName)
            writeString(statusName)
            // The enum is stored by name and restored with valueOf, so renaming a BookingStatus
            // constant makes older parcels throw IllegalArgumentException on read.
            writeString(statusType.name)
            writeString(dateValue)
            writeString(dateLabel)
            writeString(timeValue)
            writeString(timeLabel)
            writeString(addressValue)
            writeString(addressLabel)
            writeString(imageCarLightOn)
            writeString(imageCarLightOff)
            writeString(textBtn)
            // Booleans are written as ints, with true as 1 and false as 0; the reader treats any
            // nonzero value as true.
            writeInt(if (isShowButton) 1 else 0)
            writeInt(if (isSelfPickup) 1 else 0)
            // serviceTypeText is the only nullable field and is read back without !!, so a null
            // survives the round trip.
            writeString(serviceTypeText)
            // The group writes its own fields inline after the booking's fields, and
            // SubscriptionGroup.CREATOR reads them back from the same spot.
            subscriptionGroup.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveBookingModel> {
            override fun createFromParcel(parcel: Parcel): ActiveBookingModel {
                return ActiveBookingModel(
                        id = parcel.readString()!!,
                        brandName = parcel.readString()!!,
                        modelName = parcel.readString()!!,
                        statusName = parcel.readString()!!,
                        statusType = BookingStatus.valueOf(parcel.readString()!!),
                        dateValue = parcel.readString()!!,
                        dateLabel = parcel.readString()!!,
                        timeValue = parcel.readString()!!,
                        timeLabel = parcel.readString()!!,
                        addressValue = parcel.readString()!!,
                        addressLabel = parcel.readString()!!,
                        imageCarLightOn = parcel.readString()!!,
                        imageCarLightOff = parcel.readString()!!,
                        textBtn = parcel.readString()!!,
                        isShowButton = parcel.readInt() != 0,
                        isSelfPickup = parcel.readInt() != 0,
                        serviceTypeText = parcel.readString(),
                        subscriptionGroup = SubscriptionGroup.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ActiveBookingModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
