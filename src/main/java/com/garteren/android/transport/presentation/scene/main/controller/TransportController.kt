/*
 * Epoxy controller that turns a TransportModelState into a title row and a ride-entry card,
 * rebuilding both from each new state; a null state builds no rows. Clicks are not handled here.
 * The controller hands its three relays to the card item, so screens subscribe to the controller's
 * relays to react to pick-up, destination and card taps.
 */
package com.garteren.android.transport.presentation.scene.main.controller

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel
import com.garteren.android.transport.presentation.scene.main.model.TransportModelState
import app.transport.ui2.TransportEnterRideItem
import app.transport.ui2.TransportTitleItem
import kotlin.Unit
import com.jakewharton.rxrelay3.PublishRelay

class TransportController(context: Context) :
    TypedEpoxyController<TransportModelState>() {

    /**
     * Created lazily on first access and kept after that, so subscribers and the built item share
     * one relay.
     */
    val onClickPickUpLocation by lazy { PublishRelay.create<String>() }
    val onClickDestination by lazy { PublishRelay.create<TransportDestinationLocationModel>() }
    val onClickParentCardView by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: TransportModelState?) {
        data?.let {
            // The ride title is only used while an activity is pending
            var title = if (it.transportOnGoingModel.isPendingActivity) {
                it.lsTransport.transportMyRideTitle
            } else {
                null
            }

            // Falls back when no activity is pending or the my-ride title is null, so the title
            // row shows the enter-your-ride text.
            if (title == null){
                title = it.lsTransport.transportEnterYourRideTitle
            }
            add(TransportTitleItem().apply {
                // Fixed ids let Epoxy match each row across rebuilds and update it in place.
                id("TRANSPORT_TITLE_ITEM")
                title(title)
            })

            add(TransportEnterRideItem().apply {
                id("TRANSPORT_ENTER_ITEM")
                pickUpModel(it.pickUpModal)
                destinationModel(it.destinationModel)
                onClickPickUpLocation(this@TransportController.onClickPickUpLocation)
                onClickDestination(this@TransportController.onClickDestination)
                lsTransport(it.lsTransport)
                activeTransaction(it.transportOnGoingModel.isPendingActivity)
                rideId(it.transportOnGoingModel.rideId)
                onClickParentCardView(this@TransportController.onClickParentCardView)
                enableDestinationAddress(it.enableDestinationAddress)
            })

        }
    }
}
