/*
 * Holds a return task's date, time window, location, remark and id, with field names mapped for
 * Gson, and lets it pass between Android components as a Parcelable. writeToParcel and the nested
 * Creator must handle the fields in the same order. Nullable doubles are written as an int flag
 * followed by the value. A lazily built AddressResponse exposes the location fields.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.data.model.AddressResponse

import org.threeten.bp.ZonedDateTime

import com.google.gson.annotations.SerializedName

data class ReturnTask(

    @SerializedName("dateTime")
    val dateTime: ZonedDateTime = ZonedDateTime.now(),

    @SerializedName("startTime")
    val startTime: String = "",

    @SerializedName("endTime")
    val endTime: String = "",

    @SerializedName("updatedBy")
    val updatedBy: String? = "",

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("fullAddress")
    val fullAddress: String? = "",

    @SerializedName("remark")
    val remark: String? = "",

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("longitude")
    val longitude: Double? = null

) : Parcelable {

    /**
     * Built once, on first access, from the current values; since every field is a val, it cannot
     * go stale.
     */
    val toAddressResponse: AddressResponse by lazy {
        AddressResponse(addressRemark = remark,
            fullAddress = fullAddress, latitude = latitude, longitude = longitude)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written with Java serialization, so createFromParcel reads it back with readSerializable
        // and a cast.
        parcel.writeSerializable(dateTime)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(updatedBy)
        // A flag of 0 means null and 1 means a double follows; createFromParcel reads this flag
        // before deciding whether to read a double.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        parcel.writeString(fullAddress)
        parcel.writeString(remark)
        parcel.writeString(id)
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

    class Creator : Parcelable.Creator<ReturnTask> {
        /**
         * startTime and endTime are non-null when written, so the !! reads hold for parcels
         * produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ReturnTask {
            // Nullable doubles are stored as a presence flag followed by the value
            return ReturnTask(
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ReturnTask?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnTask> = Creator()
    }

}
