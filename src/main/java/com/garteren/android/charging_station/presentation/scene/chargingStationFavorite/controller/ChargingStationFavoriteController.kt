/*
 * Chooses what the favorites screen shows: an empty-state model when there are no favorites, or
 * else a single carousel model holding them all. It owns four PublishRelays and passes them into
 * those models, so the screen subscribes to them here to get remove, call, navigate and
 * go-to-charging-station clicks.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.model.ChargingStationFavoriteState
import com.jakewharton.rxrelay3.PublishRelay
import app.chargingstation.epoxy.ChargingStationFavoriteCarouselModel
import app.chargingstation.epoxy.ChargingStationNoFavoriteModel

class ChargingStationFavoriteController : TypedEpoxyController<ChargingStationFavoriteState>() {

    /**
     * Because of lazy, each relay is created on first access and is then the same object for the
     * controller's lifetime, so subscriptions keep working across rebuilds. A PublishRelay does
     * not replay, so clicks made before anyone subscribes are lost.
     */
    val clickRemoveRelay by lazy { PublishRelay.create<ChargingStationNavigationModel>() }
    val clickCallRelay by lazy { PublishRelay.create<ChargingStationNavigationModel>() }
    val clickNavRelay by lazy { PublishRelay.create<ChargingStationNavigationModel>() }
    /**
     * The payload is Unit because the empty-state button is not tied to any station.
     */
    val clickGoToChargingStationRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * A null state builds nothing. Either branch adds exactly one model, so the list never has
     * more than one item.
     */
    override fun buildModels(data: ChargingStationFavoriteState?) {
        data?.let {
            if (it.chargingStationFavorites.isEmpty()) {
                // The empty-state texts come from the state, not from resources.
                ChargingStationNoFavoriteModel()
                    .id("CHARGING_STATION_NO_FAVORITE")
                    .textTitle(it.textChargingStationNoFavoriteTitle)
                    .textSubtitle(it.textChargingStationNoFavoriteDetail)
                    .textButton(it.textChargingStationNoFavoriteButton)
                    .clickGoToChargingStationRelay(clickGoToChargingStationRelay)
                    .addTo(this)
            } else {
                // The whole favorites list goes to one model, which receives this controller's
                // relays for its cards.
                ChargingStationFavoriteCarouselModel()
                    .id("FAVORITE_CHARGING_STATION_CAROUSEL")
                    .favoriteStations(it.chargingStationFavorites)
                    .clickRemoveRelay(clickRemoveRelay)
                    .clickCallRelay(clickCallRelay)
                    .clickNavRelay(clickNavRelay)
                    .addTo(this)
            }
        }
    }
}
