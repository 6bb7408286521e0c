/*
 * Turns a list of station states into one card per station, each a GroupModel_ using the
 * favorite-card layout whose children are added in a fixed top-to-bottom order: information row,
 * divider and connector carousel, divider and amenity carousel, then the navigation row. The three
 * relays given to the constructor are passed to the navigation row of every card, so remove, call
 * and navigate clicks from any card reach the same subscribers. Feeding a new list through setData
 * makes Epoxy call buildModels again and diff the result by model id.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState
import com.pttplc.EVme.R
import com.jakewharton.rxrelay3.Relay
import app.chargingstation.StationAmenityModel
import app.chargingstation.StationChargingLineModel
import app.chargingstation.StationInformationModel
import app.chargingstation.StationNavigateModel
import app.chargingstation.epoxy.ChargingStationFavoriteConnectorItemModel

class ChargingStationFavoriteCarouselController(
    val clickRemoveRelay: Relay<ChargingStationNavigationModel>,
    val clickCallRelay: Relay<ChargingStationNavigationModel>,
    val clickNavRelay: Relay<ChargingStationNavigationModel>
) : TypedEpoxyController<List<ChargingStationState>>() {

    /**
     * A null list builds no cards. Each card's id pairs "STATION_CARD" with the list position, so
     * a card's identity follows its index rather than the station it shows.
     */
    override fun buildModels(data: List<ChargingStationState>?) {
        data?.forEachIndexed { index, station ->
            GroupModel_()
                .id("STATION_CARD", index.toString())
                .layout(R.layout.list_item_map_favorite_card).apply {
                    // Inside this apply block, add puts models into the group, not the controller.
                    // The information row appears only when the state has an information model.
                    station.chargingStationInformationModel?.let {
                        StationInformationModel()
                            .chargingStationInformationModel(it)
                            .paddingTop(24f)
                            .apply { id("STATION_INFORMATION") }
                            .also { model -> add(model) }
                    }

                    // The divider and connector carousel appear only if the station has at least
                    // one AC or DC type; AC items come first, then DC items.
                    if (station.dcChargingTypes.isNotEmpty() || station.acChargingTypes.isNotEmpty()) {
                        StationChargingLineModel()
                            .id("STATION_CHARGING_LINE1")
                            .also { add(it) }

                        // Carousel.Padding.dp takes left, top, right and bottom padding, then
                        // spacing between items, all in dp.
                        CarouselModel_()
                            .id("CAROUSEL_CONNECTOR")
                            .padding(Carousel.Padding.dp(24, 8, 24, 0, 12))
                            .models(station.acChargingTypes.map { type ->
                                ChargingStationFavoriteConnectorItemModel()
                                    .id("CONNECTOR_ITEM", type.name)
                                    .connectorType(type)
                            }.plus(station.dcChargingTypes.map { type ->
                                ChargingStationFavoriteConnectorItemModel()
                                    .id("CONNECTOR_ITEM", type.name)
                                    .connectorType(type)
                            }))
                            .also { add(it) }
                    }

                    // This second divider appears only when there are amenities.
                    if (station.amenities.isNotEmpty()) {
                        StationChargingLineModel()
                            .id("STATION_CHARGING_LINE2")
                            .also { add(it) }
                    }

                    // Unlike the connector carousel, the amenity carousel is added even when the
                    // amenities list is empty; its items are keyed by their index.
                    CarouselModel_()
                        .id("CAROUSEL_AMENITY")
                        .padding(Carousel.Padding.dp(24, 12, 0, 0, 20))
                        .models(station.amenities.mapIndexed { index, amenityModel ->
                            StationAmenityModel()
                                .resAmenity(amenityModel.imageRes)
                                .idRes(amenityModel.idRes)
                                .apply { id("AMENITY_ITEM", index.toString()) }
                        })
                        .also { add(it) }

                    // The navigation row is always added last. The this@ labels make sure the
                    // relays come from the controller, since this block runs with the GroupModel_
                    // as its receiver.
                    StationNavigateModel()
                        .model(station.navigation)
                        .bottomPadding(20f)
                        .clickRemoveRelay(this@ChargingStationFavoriteCarouselController.clickRemoveRelay)
                        .clickCallRelay(this@ChargingStationFavoriteCarouselController.clickCallRelay)
                        .clickNavigateRelay(this@ChargingStationFavoriteCarouselController.clickNavRelay)
                        .apply { id("STATION_NAVIGATE") }
                        .also { add(it) }
                }
                .addTo(this)
        }
    }
}
