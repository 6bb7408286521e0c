/*
 * Describes one charging type or amenity entry by a drawable resource id, a string resource id and
 * a name. It is written to a Parcel as two ints followed by a string. createFromParcel reads these
 * back in the same order, so both methods must change together.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ChargingStationTypeModel(
    @DrawableRes val imageRes: Int = 0,
    @StringRes val idRes: Int = 0,
    val name: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChargingStationTypeModel> {
        override fun createFromParcel(parcel: android.os.Parcel): ChargingStationTypeModel {
            return ChargingStationTypeModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChargingStationTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageRes)
        dest.writeInt(idRes)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0
}
