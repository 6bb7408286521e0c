/*
 * Carries one required charging location ID and, unlike ChargingFavoriteModel, has no default.
 */
package com.garteren.android.charging_station.data.model.charging_fav_model

data class SaveChargingStationFavoriteBody(
    val chargingLocationId: String
)
