/*
 * Describes which action buttons a station detail shows (call, save, navigate, remove), along with
 * their labels, a phone number, optional coordinates and an optional nested
 * AdditionalChargingStationDetailModel, and writes all of it to a Parcel. Each nullable field is
 * preceded by an Int presence flag, so createFromParcel reads the flag first and reads the value
 * only when the flag is non-zero. isShowSave and isShowRemove are var, so they can be changed
 * after construction.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model

import android.os.Parcel
import android.os.Parcelable

data class ChargingStationNavigationModel(
    val id: String = "",
    val isShowCall: Boolean = false,
    var isShowSave: Boolean = false,
    val isShowNav: Boolean = true,
    var isShowRemove: Boolean = false,
    val textCall: String = "",
    val textSave: String = "",
    val textNav: String = "",
    val textRemove: String = "",
    val e164PhoneNumber: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val additionalChargingStationDetailModel: AdditionalChargingStationDetailModel? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChargingStationNavigationModel> {
        override fun createFromParcel(`in`: Parcel): ChargingStationNavigationModel {
            // Reads one string, four flag Ints, five strings, then three flag-prefixed optional
            // values, matching writeToParcel step for step.
            return ChargingStationNavigationModel(
                `in`.readString() ?: "",
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readString() ?: "",
                `in`.readInt()
                    .takeIf { it != 0 }?.run { `in`.readDouble() },
                `in`.readInt()
                    .takeIf { it != 0 }?.run { `in`.readDouble() },
                `in`.readInt()
                    .takeIf { it != 0 }
                    ?.run {
                        // The nested model is read from the same Parcel at the current position,
                        // so this depends on writeToParcel having written that model's fields
                        // right after the 1 flag.
                        AdditionalChargingStationDetailModel.CREATOR.createFromParcel(`in`)
                    }
            )
        }

        override fun newArray(size: Int): Array<ChargingStationNavigationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isShowCall) 1 else 0)
        dest.writeInt(if (isShowSave) 1 else 0)
        dest.writeInt(if (isShowNav) 1 else 0)
        dest.writeInt(if (isShowRemove) 1 else 0)

        dest.writeString(textCall)
        dest.writeString(textSave)
        dest.writeString(textNav)
        dest.writeString(textRemove)

        dest.writeString(e164PhoneNumber)

        // Nullable values are prefixed with a presence flag (1 = present, 0 = null)
        latitude?.run { dest.writeInt(1).also { dest.writeDouble(this) } }
            ?: dest.writeInt(0)
        longitude?.run { dest.writeInt(1).also { dest.writeDouble(this) } }
            ?: dest.writeInt(0)
        // The nested model writes its own fields straight into dest, with no class name in front.
        // That is why the reader calls its CREATOR directly.
        additionalChargingStationDetailModel?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
