/*
 * Carries the date, address, note, time and self-pickup details shown in the cancellation address
 * row, and implements Parcelable by hand. writeToParcel writes the ten strings and then the flag
 * in a fixed order, and AddressModelCreator reads them back in exactly that order. Adding,
 * removing or reordering a property therefore means changing both methods together. CREATOR is
 * exposed as a static field so the Android Parcelable machinery can find it.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to empty text or false, so callers can build partial instances. No field is
 * nullable, which is what lets the creator assert non-null on each string it reads.
 */
data class BookingCancellationConfirmAddressModel(val cancellationDetailTitle: String = "",
                                                  val addressLabel: String = "",
                                                  val addressValue: String = "",
                                                  val noteLabel: String = "",
                                                  val noteValue: String = "",
                                                  val timeLabel: String = "",
                                                  val timeValue: String = "",
                                                  val dateLabel: String = "",
                                                  val dateValue: String = "",
                                                  val selfPickupText: String = "",
                                                  val isSelfPickup: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancellationDetailTitle)
        parcel.writeString(addressLabel)
        parcel.writeString(addressValue)
        parcel.writeString(noteLabel)
        parcel.writeString(noteValue)
        parcel.writeString(timeLabel)
        parcel.writeString(timeValue)
        parcel.writeString(dateLabel)
        parcel.writeString(dateValue)
        parcel.writeString(selfPickupText)
        // The flag travels as an Int, with true written as 1 and false as 0. The creator reads any
        // nonzero value back as true.
        parcel.writeInt(if (isSelfPickup) 1 else 0)
    }

    class AddressModelCreator: Parcelable.Creator<BookingCancellationConfirmAddressModel> {
        override fun newArray(size: Int): Array<BookingCancellationConfirmAddressModel?> {
            return  arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BookingCancellationConfirmAddressModel {
            // Reads follow the write order field by field. A null string would throw here, but
            // writeToParcel cannot produce one because every property it writes is non-null.
            return BookingCancellationConfirmAddressModel(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BookingCancellationConfirmAddressModel> = AddressModelCreator()
    }
}
