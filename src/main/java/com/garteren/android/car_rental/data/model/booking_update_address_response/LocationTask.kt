/*
 * Carries one dated location, with its time, coordinates, address text, remark and id, as a
 * Parcelable nested inside BookingUpdateAddressReponse. writeToParcel writes the six fields in
 * constructor order, putting a presence flag before each nullable coordinate.
 * Creator.createFromParcel reads them back in that same order. equals and hashCode cover the same
 * six fields.
 */
package com.garteren.android.car_rental.data.model.booking_update_address_response

import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * Only dateTime is private; outside code reads the coordinates, address, remark and id directly.
 * When omitted, dateTime defaults to ZonedDateTime.now() at construction time.
 */
class LocationTask(
    @field:SerializedName(value="dateTime") private val
    dateTime:ZonedDateTime=ZonedDateTime.now(),
    @field:SerializedName(value="latitude") val
    latitude:Double?=null,
    @field:SerializedName(value="fullAddress") val
    fullAddress:String?="",
    @field:SerializedName(value="remark") val
    remark:String?="",
    @field:SerializedName(value="id") val
    id:String?="",
    @field:SerializedName(value="longitude") val
    longitude:Double?=null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationTask) return false

        if (dateTime != other.dateTime) return false
        // Casting to Any? makes the comparison use Double.equals rather than IEEE ==, so NaN
        // matches NaN and 0.0 differs from -0.0, in line with the hash below.
        if ((latitude as Any?) != other.latitude) return false
        if (fullAddress != other.fullAddress) return false
        if (remark != other.remark) return false
        if (id != other.id) return false
        return (longitude as Any?) == other.longitude
    }
    /**
     * A null coordinate or string adds 0 through Any?.hashCode().
     */
    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result=result*31+latitude.hashCode()
        result=result*31+fullAddress.hashCode()
        result=result*31+remark.hashCode()
        result=result*31+id.hashCode()
        result=result*31+longitude.hashCode()
        return result
    }
    override fun toString(): String =
        "LocationTask(dateTime=$dateTime, latitude=$latitude, fullAddress=$fullAddress, remark=$remark, " +
            "id=$id, longitude=$longitude)"
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int
    ) {
        dest.writeSerializable(
            dateTime
        )
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        if(latitude!=null) {
            // Example: latitude 52.5 writes 1 then 52.5, while null writes only 0. writeDouble
            // cannot store null, hence the flag; the strings below need none because writeString
            // records null itself.
            dest.writeInt(1)
            dest.writeDouble(
                latitude
            )
        }
        else
            dest.writeInt(0)
        dest.writeString(
            fullAddress
        )
        dest.writeString(
            remark
        )
        dest.writeString(
            id
        )
        if(longitude!=null) {
            dest.writeInt(1)
            dest.writeDouble(
                longitude
            )
        }
        else
            dest.writeInt(0)
    }
    class Creator : Parcelable.Creator<LocationTask> {
        /**
         * Reads mirror writeToParcel exactly. The dateTime cast is non-null, and the three strings
         * may come back null, matching their nullable parameters.
         */
        override fun createFromParcel(source: android.os.Parcel): LocationTask = LocationTask(
            source.readSerializable() as ZonedDateTime
            , if(source.readInt()!=0)
                source.readDouble() else null
            , source.readString()
            , source.readString()
            , source.readString()
            , if(source.readInt()!=0)
                source.readDouble() else null
        )
        override fun newArray(size: Int): Array<LocationTask?> = arrayOfNulls(
            size
        )
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationTask> = Creator()
    }
}
