/*
 * Describes one connector: its id, description, plug type and AC/DC kind, read from JSON by Gson.
 * It is parcelled as four strings in the fixed order id, description, plug type name, then
 * charging type name. The plug type is also mapped to a view id for its icon.
 */
package com.garteren.android.charging_station.data.model

import android.os.Parcel
import android.os.Parcelable
import chargertype.ChargerType
import com.pttplc.EVme.R
import com.google.gson.annotations.SerializedName

data class ConnectorType(
    @SerializedName("id") private val id: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("type") val type: ChargerType = ChargerType.OTHER_POWER_OUTLETS,
    @SerializedName("chargingType") val chargingType: ChargingType = ChargingType.AC
) : Parcelable {
    /**
     * The read order must match writeToParcel. valueOf throws if an enum name in the parcel is
     * unknown, and a null string fails on !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ChargerType.valueOf(parcel.readString()!!),
        ChargingType.valueOf(parcel.readString()!!)
    )

    /**
     * Computed once, on first access, from the immutable type. Only TYPE_1, TYPE_2, CCS and
     * CHADEMO map to a view id. Every other plug type yields 0, which refers to no view.
     */
    val mappingIdChargingType by lazy {
        when (type) {
            ChargerType.TYPE_1 -> R.id.charging__charge_type_1_icon
            ChargerType.TYPE_2 -> R.id.charging__charge_type_2_icon
            ChargerType.CCS -> R.id.charging__charge_type_css_icon
            ChargerType.CHADEMO -> R.id.charging__charge_type_chademo_icon
            else -> 0
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        // The enum constant's name is written so that valueOf in the parcel constructor can
        // restore it.
        parcel.writeString(type.name)
        parcel.writeString(chargingType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectorType> {
        override fun createFromParcel(parcel: Parcel): ConnectorType {
            return ConnectorType(parcel)
        }

        override fun newArray(size: Int): Array<ConnectorType?> {
            return arrayOfNulls(size)
        }
    }
}
