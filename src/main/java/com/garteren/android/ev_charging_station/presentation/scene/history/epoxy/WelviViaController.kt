/*
 * Builds one welviViaItem row per charging session in the given order, and gives every row the
 * same lazily created relay, so clicks from any row arrive on the single itemClicked stream.
 */
package com.garteren.android.ev_charging_station.presentation.scene.history.epoxy

import welviVia.welviViaItem
import app.charging.model2.ChargingSessionModel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay

class WelviViaController : TypedEpoxyController<List<ChargingSessionModel>>() {

    val itemClicked by lazy { PublishRelay.create<String>() }

    override fun buildModels(data: List<ChargingSessionModel>) {
        data.forEach {
            welviViaItem {
                // Epoxy uses this id to tell rows apart when the list is rebuilt, so it should be
                // stable for a session.
                id(it.id)
                sessionId(it.sessionId)
                chargingStationName(it.chargingStationName)
                chargingDate(it.chargingDate)
                chargingPrice(it.chargingPrice)
                cpoLogoUrl(it.cpoLogoUrl)
                clickedItem(itemClicked)
            }
        }
    }

}
