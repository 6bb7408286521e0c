/*
 * Adapts a ChargingStation to the maps clustering ClusterItem interface. Equality and hashing use
 * only the station id, so wrappers for the same station match.
 */
package com.garteren.android.charging_station.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class ChargingStationClusterItem(
    val chargingStation: ChargingStation
) : ClusterItem {
    override fun equals(other: Any?): Boolean {
        return if (other is ChargingStationClusterItem) {
            this.chargingStation.id == other.chargingStation.id
        } else {
            false
        }
    }

    /**
     * A station without coordinates is placed at 0.0, 0.0.
     */
    override fun getPosition(): LatLng = LatLng(
        chargingStation.latitude ?: 0.0,
        chargingStation.longitude ?: 0.0
    )

    override fun getTitle(): String = chargingStation.name

    override fun getSnippet(): String = "address"

    override fun getZIndex(): Float? = 0F

    override fun hashCode(): Int {
        return chargingStation.id.hashCode()
    }
}
