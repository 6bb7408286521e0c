/*
 * Car carries one vehicle's tracking id, VIN, id, plate number and active flag from JSON and
 * flattens them into a Parcel. The reader in CREATOR must take the values in exactly the order
 * writeToParcel writes them.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Car(
    @SerializedName("carTrackId")
    private val carTrackId: String? = "",
    @SerializedName("vin")
    private val vin: String? = "",
    @SerializedName("id")
    private val id: String? = "",
    @SerializedName("plateNumber")
    private val plateNumber: String? = "",
    @SerializedName("isActive")
    private val isActive: Boolean = false
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carTrackId)
        parcel.writeString(vin)
        parcel.writeString(id)
        parcel.writeString(plateNumber)
        // The flag is written as the int 1 or 0, and the reader turns any nonzero int back into
        // true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Car> {
            override fun createFromParcel(parcel: Parcel): Car {
                // These strings are nullable, so a null written here is read back as null with no
                // assertion, unlike in Brand.
                return Car(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Car?> {
                return arrayOfNulls(size)
            }
        }
    }
}
