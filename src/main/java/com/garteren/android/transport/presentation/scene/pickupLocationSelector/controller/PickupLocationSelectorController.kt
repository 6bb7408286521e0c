/*
 * Turns a PickupLocationSelectorState into one Epoxy item per locationServices entry, in list
 * order, giving each item the shared localized strings and one common selection relay.
 */
package com.garteren.android.transport.presentation.scene.pickupLocationSelector.controller

import transport.pickup.epoxy.PickUpLocationAirportEpoxyModel as PickUpLocationAirportItemModel
import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickupLocationSelectorState
import com.jakewharton.rxrelay3.PublishRelay

class PickupLocationSelectorController(context: Context) :
    TypedEpoxyController<PickupLocationSelectorState>() {

    /**
     * Created on first access and reused afterwards, so every item model receives the same relay
     * instance that outside code subscribes to.
     */
    val onSelectItem: PublishRelay<PickUpLocationAirportModel> by lazy {
        PublishRelay.create<PickUpLocationAirportModel>()
    }

    override fun buildModels(data: PickupLocationSelectorState?) {
        // A null state adds no models, so the list renders empty.
        data?.let {
            it.locationServices.forEachIndexed { index, locationAirport ->
                val itemModel = PickUpLocationAirportItemModel()
                // Ids come from list position rather than the airport's id, so items are matched
                // across rebuilds by index.
                itemModel.id("PICK_UP_LOCATION_AIRPORT_ITEM", index.toString())
                itemModel.dataModel(locationAirport)
                itemModel.onSelectItem(onSelectItem)
                itemModel.localizedTransportStringState(it.localizedTransportStringState)
                add(itemModel)
            }
        }
    }
}
