/*
 * Bundles the filter data with the display texts of the filter screen and carries both through a
 * Parcel. writeToParcel writes the MapFilterData first and then the 16 strings in declaration
 * order, and createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.garteren.android.charging_station.presentation.scene.mapFilter.model

import android.os.Parcel
import android.os.Parcelable
import chargertype.ChargerType
import chargertype.ChargerType.CCS
import chargertype.ChargerType.CHADEMO
import chargertype.ChargerType.TYPE_1
import chargertype.ChargerType.TYPE_2

class MapFilterState(
    var mapFilterData: MapFilterData = MapFilterData(),
    var yourEV: String = "",
    var yourEVNoCar: String = "",
    var yourEVDescription: String = "",
    var dcChargingType: String = "",
    var dcQuickCharge: String = "",
    var dcEstimatedTime: String = "",
    var acChargingType: String = "",
    var acNormalCharge: String = "",
    var acEstimatedTime: String = "",
    var chargerCss: String = "",
    var chargerChademo: String = "",
    var chargerType1: String = "",
    var chargerType2: String = "",
    var chargerOther: String = "",
    var filterSaveButton: String = "",
    var filterResetButton: String = "",
): Parcelable {
    /**
     * Only the four types named here have their own text; every other type, such as YOUR_EV or
     * OTHER_POWER_OUTLETS, falls back to chargerOther.
     */
    fun getChargerTypeText(type: ChargerType): String {
        return when(type) {
            CCS -> chargerCss
            CHADEMO -> chargerChademo
            TYPE_1 -> chargerType1
            TYPE_2 -> chargerType2
            else -> chargerOther
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // MapFilterData's block must come first because createFromParcel hands the parcel to
        // MapFilterData.CREATOR before it reads any string.
        mapFilterData.writeToParcel(parcel, flags)
        parcel.writeString(yourEV)
        parcel.writeString(yourEVNoCar)
        parcel.writeString(yourEVDescription)
        parcel.writeString(dcChargingType)
        parcel.writeString(dcQuickCharge)
        parcel.writeString(dcEstimatedTime)
        parcel.writeString(acChargingType)
        parcel.writeString(acNormalCharge)
        parcel.writeString(acEstimatedTime)
        parcel.writeString(chargerCss)
        parcel.writeString(chargerChademo)
        parcel.writeString(chargerType1)
        parcel.writeString(chargerType2)
        parcel.writeString(chargerOther)
        parcel.writeString(filterSaveButton)
        parcel.writeString(filterResetButton)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<MapFilterState> {
        override fun createFromParcel(parcel: Parcel): MapFilterState {
            // Each readString is asserted non-null because every field is a non-null String, so
            // writeToParcel never writes a null; a parcel holding a null at one of these spots
            // makes the assertion throw.
            return MapFilterState(
                MapFilterData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MapFilterState?> {
            return arrayOfNulls(size)
        }
    }
}
