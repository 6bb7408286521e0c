/*
 * Turns a ChargingStationState into Epoxy models for the station detail screen: an optional
 * information block, a DC/AC charge-type table with its divider and header, an amenity carousel,
 * and a navigation bar. The table pairs DC and AC entries row by row. Its length is the longer
 * list, and the shorter side is filled with zero resources and empty names. Four lazily created
 * PublishRelays are passed to the navigation model, and subscribers read save, remove, call and
 * navigate clicks from them. No models are added when the state is null.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationDetail.controller

import android.content.Context
import app.chargingstation.StationAmenityModel
import app.chargingstation.headerStationChargeType
import app.chargingstation.stationChargeType
import app.chargingstation.stationChargingLine
import app.chargingstation.stationInformation
import app.chargingstation.stationNavigation
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.carousel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState
import com.jakewharton.rxrelay3.PublishRelay

class ChargingStationController(val context: Context) :
    TypedEpoxyController<ChargingStationState>() {
    /**
     * Each relay is created once per controller, so every rebuild passes the same instance and
     * existing subscriptions keep receiving clicks.
     */
    val clickSaveRelay: PublishRelay<ChargingStationNavigationModel> by lazy { PublishRelay.create() }
    val clickRemoveRelay: PublishRelay<ChargingStationNavigationModel> by lazy { PublishRelay.create() }
    val clickCallRelay: PublishRelay<ChargingStationNavigationModel> by lazy { PublishRelay.create() }
    val clickNavRelay: PublishRelay<ChargingStationNavigationModel> by lazy { PublishRelay.create() }

    override fun buildModels(data: ChargingStationState?) {
        data?.let {

            if(it.chargingStationInformationModel != null) {
                stationInformation {
                    id("STATION_INFORMATION")
                    chargingStationInformationModel(it.chargingStationInformationModel)
                }
            }

            // The divider and the DC/AC header appear only when at least one side has entries.
            if (it.dcChargingTypes.isNotEmpty() || it.acChargingTypes.isNotEmpty()) {
               stationChargingLine {
                   id("STATION_CHARGING_LINE1")
               }
                headerStationChargeType {
                    id("HEADER_STATION_CHARGE_TYPE")
                    textHeaderDc(it.headerDc)
                    textHeaderAc(it.headerAc)
                }
            }
            // The row count is the size of the longer list. For example, 3 DC types and 1 AC type
            // give 3 rows.
            val chargingTypeCount = if (it.dcChargingTypes.size > it.acChargingTypes.size) {
                it.dcChargingTypes.size
            } else {
                it.acChargingTypes.size
            }

            repeat(chargingTypeCount) { index ->
                var drawableDcRes = 0
                var drawableAcRes = 0
                var stringDcRes = 0
                var stringAcRes = 0
                var nameAcRes = ""
                var nameDcRes = ""

                // These bounds checks let the shorter list run out. With 3 DC types and 1 AC type,
                // rows 1 and 2 keep their AC values at zero and empty.
                if(index < it.dcChargingTypes.size) {
                    drawableDcRes = it.dcChargingTypes[index].imageRes
                    nameDcRes = it.dcChargingTypes[index].name
                    stringDcRes = it.dcChargingTypes[index].idRes

                }
                if(index < it.acChargingTypes.size) {
                    drawableAcRes = it.acChargingTypes[index].imageRes
                    nameAcRes = it.acChargingTypes[index].name
                    // This writes the AC id into its own variable, so when both sides exist the
                    // DC id is kept.
                    stringAcRes = it.acChargingTypes[index].idRes
                }

               stationChargeType {
                   // The index keeps each row's Epoxy ID unique, so diffing can match rows between
                   // builds.
                   id("CHARGE_TYPE_ITEM", index.toString())
                   imgResDc(drawableDcRes)
                   nameDc(nameDcRes)
                   imgResAc(drawableAcRes)
                   nameAc(nameAcRes)
                   idResDc(stringDcRes)
                   idResAc(stringAcRes)
               }
            }
            // The second divider appears only when there are amenities, but the carousel below is
            // added even when the list is empty.
            if(it.amenities.isNotEmpty()) {
                stationChargingLine {
                    id("STATION_CHARGING_LINE2")
                }
            }

            carousel {
                id("CAROUSEL_AMENITY")
                // Padding in dp is 24 left and 20 top, with none on the right or bottom and 20
                // between items.
                padding(
                    Carousel.Padding.dp(
                        24,
                        20,
                        0,
                        0,
                        20
                    )
                )

                // Amenity models are built directly rather than through the DSL, so each one is
                // given an indexed ID here.
                models(it.amenities.mapIndexed { index, model ->
                    StationAmenityModel().resAmenity(model.imageRes)
                        .idRes(model.idRes)
                        .apply { id("AMENITY_ITEM", index.toString()) }
                })
            }
            // The navigation bar is always added. The this@ qualifier hands over the controller's
            // relays instead of the same-named setters on the model builder.
            stationNavigation {
                id("STATION_NAVIGATE")
                model(it.navigation)
                clickRemoveRelay(this@ChargingStationController.clickRemoveRelay)
                clickSaveRelay(this@ChargingStationController.clickSaveRelay)
                clickCallRelay(this@ChargingStationController.clickCallRelay)
                clickNavigateRelay(this@ChargingStationController.clickNavRelay)
            }

        }
    }

}
