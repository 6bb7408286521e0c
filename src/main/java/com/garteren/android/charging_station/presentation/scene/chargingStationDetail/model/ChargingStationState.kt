/*
 * Holds the data shown on a charging station detail screen and flattens it to and from an Android
 * Parcel by hand. writeToParcel and createFromParcel must stay in lockstep. Each of the three
 * nullable models is preceded by an int flag, 0 for absent and 1 for present. Each list is written
 * as its size followed by its items, and the two header strings sit between the lists and the
 * nullable models. Reading consumes fields in exactly the written order, so adding or reordering a
 * field means changing both methods together.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model

import android.os.Parcel
import android.os.Parcelable

data class ChargingStationState(
    var chargingStationInformationModel: ChargingStationInformationModel? = null,
    var dcChargingTypes: List<ChargingStationTypeModel> = emptyList(),
    var acChargingTypes: List<ChargingStationTypeModel> = emptyList(),
    var amenities: List<ChargingStationTypeModel> = emptyList(),
    var headerDc: String = "",
    var headerAc: String = "",
    var navigation: ChargingStationNavigationModel? = null,
    val additionalChargingStationDetail: AdditionalChargingStationDetailModel? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR lets it serve as the Parcelable creator that the platform looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<ChargingStationState> {
        override fun createFromParcel(parcel: android.os.Parcel): ChargingStationState {
            // Arguments are read in the same order writeToParcel writes them; the flag check skips
            // the nested model whenever a 0 was written.
            return ChargingStationState(
                parcel.readInt().takeIf { it != 0 }
                    ?.let { ChargingStationInformationModel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ChargingStationTypeModel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ChargingStationTypeModel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ChargingStationTypeModel.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }
                    ?.let { ChargingStationNavigationModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { AdditionalChargingStationDetailModel.CREATOR.createFromParcel(parcel) }

            )
        }

        override fun newArray(size: Int): Array<ChargingStationState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the var property into a local lets the null check smart-cast it.
        val chargingStationInformationModel = chargingStationInformationModel
        if (chargingStationInformationModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chargingStationInformationModel.writeToParcel(dest, flags)
        }

        dcChargingTypes.run {
            // The size goes first so that List(parcel.readInt()) on the read side rebuilds the
            // same count, for example 2 entries followed by 2 items.
            dest.writeInt(size)
            forEach { item -> item.writeToParcel(dest, flags) }
        }

        acChargingTypes.run {
            dest.writeInt(size)
            forEach { item -> item.writeToParcel(dest, flags) }
        }

        amenities.run {
            dest.writeInt(size)
            forEach { item -> item.writeToParcel(dest, flags) }
        }

        // Both headers are non-null Strings, so the readString()!! calls in createFromParcel get a
        // value back.
        dest.writeString(headerDc)
        dest.writeString(headerAc)
        val navigationModel = navigation
        if (navigationModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            navigationModel.writeToParcel(dest, flags)
        }

        val chargingStationDetailModel = additionalChargingStationDetail
        if (chargingStationDetailModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chargingStationDetailModel.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 means no file descriptors are marshalled.
     */
    override fun describeContents(): Int {
        return 0
    }
}
