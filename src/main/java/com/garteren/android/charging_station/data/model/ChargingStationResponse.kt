/*
 * Holds the list of stations found under the "charges" key of the JSON. It is parcelled as a count
 * followed by each station written with writeParcelable.
 */
package com.garteren.android.charging_station.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChargingStationResponse(
    @SerializedName("charges") val charges: List<ChargingStation> = emptyList()
) : Parcelable {
    /**
     * Reads the count first, then that many stations. If a station reads back as null, the !!
     * throws.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcel.readParcelable<ChargingStation>(ChargingStation::class.java.classLoader)!! }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count has to come before the entries, because the parcel constructor uses it to size
        // the list.
        parcel.writeInt(charges.size)
        for (charge in charges) {
            parcel.writeParcelable(charge, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChargingStationResponse> {
        override fun createFromParcel(parcel: Parcel): ChargingStationResponse {
            return ChargingStationResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChargingStationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
