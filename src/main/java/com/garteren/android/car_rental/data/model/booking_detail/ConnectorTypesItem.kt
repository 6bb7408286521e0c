/*
 * Holds one connector type entry: Gson fills it from JSON by the serialized field names, and
 * Android passes it between components as a Parcelable. writeToParcel stores the two enums by
 * constant name and the two timestamps as Serializable values. Creator.createFromParcel reads them
 * back in exactly the same order. The two methods must therefore change together.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import chargertype.ChargerType
import com.garteren.android.charging_station.data.model.ChargingType
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class ConnectorTypesItem(
    @field:SerializedName("chargingType")
    val chargingType: ChargingType = ChargingType.AC,

    @field:SerializedName("createdDate")
    val createdDate: ZonedDateTime = ZonedDateTime.now(),

    @field:SerializedName("description")
    val description: String = "",

    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("updatedDate")
    val updatedDate: ZonedDateTime? = ZonedDateTime.now(),

    @field:SerializedName("type")
    val type: ChargerType = ChargerType.OTHER_POWER_OUTLETS,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargingType.name)
        parcel.writeSerializable(createdDate)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeSerializable(updatedDate)
        // Enums travel by name, so valueOf on the reading side only succeeds if a constant with
        // that name still exists; renaming a constant breaks restoring older parcels.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectorTypesItem> = Creator()
    }

    class Creator : Parcelable.Creator<ConnectorTypesItem> {
        override fun createFromParcel(parcel: Parcel): ConnectorTypesItem {
            return ConnectorTypesItem(
                ChargingType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime?,
                ChargerType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ConnectorTypesItem?> {
            return arrayOfNulls(size)
        }
    }
}
