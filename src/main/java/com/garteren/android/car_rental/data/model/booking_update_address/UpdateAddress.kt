/*
 * Describes one address for the update request: a free-text remark, the full address text and
 * optional coordinates. writeToParcel and CREATOR mirror each other field by field. Adding or
 * reordering a field needs the same change in both, or every later read falls out of line.
 */
package com.garteren.android.car_rental.data.model.booking_update_address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateAddress(
        @SerializedName("remark")
        val remark: String? = null,

        @SerializedName("full")
        val full: String = "",

        @SerializedName("latitude")
        val latitude: Double? = null,

        @SerializedName("longitude")
        val longitude: Double? = null
) : Parcelable {

        // Each nullable coordinate is preceded by a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(remark)
                // A null full is still written, but it comes back as an empty string through
                // orEmpty, while a null remark comes back as null.
                parcel.writeString(full)
                // For example, latitude 13.7 and no longitude write int 1, double 13.7, int 0. The
                // reader sees 1 and reads the double, then sees 0 and leaves longitude null.
                if (latitude == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(latitude)
                }
                if (longitude == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(longitude)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<UpdateAddress> {
                override fun createFromParcel(parcel: Parcel): UpdateAddress {
                        return UpdateAddress(
                                parcel.readString(),
                                parcel.readString().orEmpty(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() != 0) parcel.readDouble() else null
                        )
                }

                override fun newArray(size: Int): Array<UpdateAddress?> {
                        return arrayOfNulls(size)
                }
        }
}
