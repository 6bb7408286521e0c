/*
 * Wraps a list of charging location IDs, empty by default.
 */
package com.garteren.android.charging_station.data.model.charging_fav_model

 data class ChargingFavoriteModel(
    val chargingLocationIds: List<String> = listOf()
)
