/*
 * Carries display text for a station's name, distance, address and opening hours, and serializes
 * it to a Parcel. createFromParcel reads the fields back in the same order that writeToParcel
 * writes them.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model

import android.os.Parcel
import android.os.Parcelable

data class ChargingStationInformationModel(
    val stationName: String = "",
    val distance: String = "",
    val fullAddress: String = "",
    val is24Hours: Boolean = false,
    val officeTime: String? = "",
    val text24Hours: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChargingStationInformationModel> {
        override fun createFromParcel(`in`: Parcel): ChargingStationInformationModel {
            // is24Hours is stored as an Int, with 1 for true and 0 for false, and any non-zero
            // value reads back as true. officeTime is the only nullable field and gets no
            // fallback, so a null written for it reads back as null rather than an empty string.
            return ChargingStationInformationModel(
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readInt() != 0,
                `in`.readString(),
                `in`.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<ChargingStationInformationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stationName)
        dest.writeString(distance)
        dest.writeString(fullAddress)
        dest.writeInt(if (is24Hours) 1 else 0)
        dest.writeString(officeTime)
        dest.writeString(text24Hours)
    }

    override fun describeContents(): Int {
        return 0
    }
}
