/*
 * Holds a charging station's id, name, charging types, coordinates and the page it was opened
 * from, and flattens them into an Android Parcel so the model can be passed between components.
 * writeToParcel and createFromParcel must handle the fields in the same fixed order.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalChargingStationDetailModel(
    val stationId: String,
    val stationName: String,
    val chargingTypes: String,
    val stationLatitude: Double,
    val stationLongitude: Double,
    val fromPage: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AdditionalChargingStationDetailModel> {
        override fun createFromParcel(`in`: Parcel): AdditionalChargingStationDetailModel {
            // Reads the fields in exactly the order writeToParcel writes them: three strings, two
            // doubles, then one string. Reordering either side would assign values to the wrong
            // properties. A null string read back becomes an empty string, so the non-null
            // properties stay valid.
            return AdditionalChargingStationDetailModel(
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<AdditionalChargingStationDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stationId)
        dest.writeString(stationName)
        dest.writeString(chargingTypes)
        dest.writeDouble(stationLatitude)
        dest.writeDouble(stationLongitude)
        dest.writeString(fromPage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
