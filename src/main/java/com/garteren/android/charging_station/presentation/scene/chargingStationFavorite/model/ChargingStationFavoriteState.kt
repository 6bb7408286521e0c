/*
 * Holds the favorites screen's station list plus three display strings, all defaulting to empty;
 * being Parcelable, the whole state can be written into a Bundle and restored.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.model

import android.os.Parcelable
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingStationFavoriteState(
    var chargingStationFavorites: List<ChargingStationState> = emptyList(),
    var textChargingStationNoFavoriteTitle: String = "",
    var textChargingStationNoFavoriteDetail: String = "",
    var textChargingStationNoFavoriteButton: String = ""
) : Parcelable
