/*
 * Carries one delivery task's time window, address, coordinates and remark from JSON and through
 * Android Parcels. The nullable coordinates are written as a presence flag of 1 or 0, followed by
 * the double only when it is present. createFromParcel reads the flag first and skips the double
 * when the flag is 0. Field order in both methods must match exactly.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class DeliveryTask(
    @field:SerializedName("dateTime")
    val dateTime: ZonedDateTime? = ZonedDateTime.now(),

    @field:SerializedName("startTime")
    val startTime: String? = "",

    @field:SerializedName("endTime")
    val endTime: String? = "",

    @field:SerializedName("updatedBy")
    val updatedBy: String? = "",

    @field:SerializedName("latitude")
    val latitude: Double? = null,

    @field:SerializedName("fullAddress")
    val fullAddress: String? = "",

    @field:SerializedName("remark")
    val remark: String? = "",

    @field:SerializedName("id")
    val id: String? = "",

    @field:SerializedName("longitude")
    val longitude: Double? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as Serializable so a null dateTime is stored too and later read back through a
        // nullable cast.
        parcel.writeSerializable(dateTime)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(updatedBy)
        // Example: latitude 13.75 writes 1 then 13.75, while null writes only 0; the reader must
        // not expect a double after a 0.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(fullAddress)
        parcel.writeString(remark)
        parcel.writeString(id)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTask> = Creator()
    }

    class Creator : Parcelable.Creator<DeliveryTask> {
        override fun createFromParcel(parcel: Parcel): DeliveryTask {
            return DeliveryTask(
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DeliveryTask?> {
            return arrayOfNulls(size)
        }
    }
}
