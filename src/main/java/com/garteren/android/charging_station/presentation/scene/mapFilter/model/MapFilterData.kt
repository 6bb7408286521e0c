/*
 * Keeps an on/off flag for each connector type plus an optional subscription, and works out from
 * the flags which connector filters apply and whether they match the defaults. It writes itself to
 * a Parcel as the map size, then each type's name with a 1 or 0 flag, then a 0/1 presence marker
 * followed by the subscription; CREATOR reads these back in the same order.
 */
package com.garteren.android.charging_station.presentation.scene.mapFilter.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import chargertype.ChargerType
import chargertype.ChargerType.CCS
import chargertype.ChargerType.CHADEMO
import chargertype.ChargerType.OTHER_POWER_OUTLETS
import chargertype.ChargerType.TYPE_1
import chargertype.ChargerType.TYPE_2
import chargertype.ChargerType.YOUR_EV
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem

@Keep
data class MapFilterData(
    var connectorFilters: MutableMap<ChargerType, Boolean> = defaultFilters.toMutableMap(),
    var activeSubscription: SubscriptionsItem? = null,
): Parcelable {
    /**
     * True when no flag is true, which includes an empty map; unlike onFilters this also counts
     * YOUR_EV, so a map with only YOUR_EV on gives false here while onFilters is empty.
     */
    fun areAllDisabled(): Boolean {
        return !connectorFilters.values.contains(true)
    }

    val onFilters: List<ChargerType>
        get() = connectorFilters.filter { (type, on) ->
            on && type != YOUR_EV
        }.map { it.key }

    /**
     * Builds a new instance over a fresh mutable map, so toggling flags on the copy leaves this
     * instance's map unchanged.
     */
    fun copy() = MapFilterData(
        connectorFilters.toMutableMap(),
        activeSubscription?.copy(),
    )

    /**
     * A missing key fails every check here, since null equals neither true nor false; YOUR_EV is
     * never checked, so either value of it still counts as default.
     */
    val isDefaultFilter get() =
        connectorFilters[CCS] == true
        && connectorFilters[CHADEMO] == true
        && connectorFilters[TYPE_1] == true
        && connectorFilters[TYPE_2] == true
        && connectorFilters[OTHER_POWER_OUTLETS] == false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        connectorFilters.apply {
            parcel.writeInt(size)
            forEach { (type, on) ->
                parcel.writeString(type.name)
                parcel.writeInt(if(on) 1 else 0)
            }
        }
        activeSubscription.also {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Each new instance takes its own toMutableMap copy of this map, so edits to an instance's
         * filters never reach these shared defaults.
         */
        val defaultFilters: Map<ChargerType, Boolean> by lazy {
            mapOf(
                YOUR_EV to false,
                CCS to true,
                CHADEMO to true,
                TYPE_1 to true,
                TYPE_2 to true,
                OTHER_POWER_OUTLETS to false
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MapFilterData> = object : Parcelable.Creator<MapFilterData> {
            override fun createFromParcel(parcel: Parcel): MapFilterData {
                return MapFilterData(
                    mutableMapOf<ChargerType, Boolean>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            // Names written by writeToParcel come from type.name, so valueOf maps
                            // them back to the same constants.
                            put(ChargerType.valueOf(parcel.readString()!!), parcel.readInt() != 0)
                        }
                    },
                    if(parcel.readInt() == 0) null
                    else SubscriptionsItem.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<MapFilterData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
