/*
 * Builds the request body that changes a booking's delivery address, return address, start time
 * and end time. Gson serializes it under the given names, and Android components pass it as a
 * Parcelable. Each address is an UpdateAddress, whose own writer and CREATOR handle its fields.
 * CREATOR must read in exactly the order writeToParcel wrote.
 */
package com.garteren.android.car_rental.data.model.booking_update_address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookingUpdateAddressBody (
        @SerializedName("deliveryAddress")
        private val deliveryAddress: UpdateAddress? = null,

        @SerializedName("startTime")
        private val startTime: String? = null,

        @SerializedName("endTime")
        private val endTime: String? = null,

        @SerializedName("returnAddress")
        val returnAddress: UpdateAddress? = null

) : Parcelable {

        // Each nullable address is preceded by a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (deliveryAddress == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        deliveryAddress.writeToParcel(parcel, flags)
                }
                // The times stay nullable on both sides, because writeString accepts null and
                // readString returns it.
                parcel.writeString(startTime)
                parcel.writeString(endTime)
                if (returnAddress == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        returnAddress.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<BookingUpdateAddressBody> {
                override fun createFromParcel(parcel: Parcel): BookingUpdateAddressBody {
                        // For example, no delivery address plus a return address gives int 0,
                        // startTime, endTime, int 1, and then the return address's fields. The
                        // reader checks each flag before calling UpdateAddress.CREATOR.
                        return BookingUpdateAddressBody(
                                if (parcel.readInt() == 0) null else UpdateAddress.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() != 0) UpdateAddress.CREATOR.createFromParcel(parcel) else null
                        )
                }

                /**
                 * The Parcelable contract needs this method to build typed arrays, and every slot
                 * starts as null.
                 */
                override fun newArray(size: Int): Array<BookingUpdateAddressBody?> {
                        return arrayOfNulls(size)
                }
        }
}
