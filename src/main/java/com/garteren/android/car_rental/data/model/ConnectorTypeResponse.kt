/*
 * Describes one connector type and copies it through a Parcel as four strings in declaration
 * order, with both enums stored by constant name.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import chargertype.ChargerType
import com.garteren.android.charging_station.data.model.ChargingType
import com.google.gson.annotations.SerializedName

data class ConnectorTypeResponse(
    @SerializedName("id") private val id: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("type") private val type: ChargerType = ChargerType.OTHER_POWER_OUTLETS,
    @SerializedName("chargingType") private val chargingType: ChargingType = ChargingType.AC,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        // Enums are written by name so the reader can restore them with valueOf. Renaming or
        // removing a constant breaks reading parcels that hold the old name, because valueOf
        // throws IllegalArgumentException for unknown names.
        parcel.writeString(type.name)
        parcel.writeString(chargingType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectorTypeResponse> {
            override fun createFromParcel(parcel: Parcel): ConnectorTypeResponse {
                // Reads must follow the write order exactly. The !! assertions hold because every
                // string written above is non-null.
                return ConnectorTypeResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ChargerType.valueOf(parcel.readString()!!),
                    ChargingType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<ConnectorTypeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
