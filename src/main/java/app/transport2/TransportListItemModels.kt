package app.transport2

import com.airbnb.epoxy.ModelCollector

/*
 * Epoxy builder functions of the ride lists (on-going ride, past ride detail): each adds one
 * model, set up by the given block, to the controller being built.
 */

inline fun ModelCollector.transportRideDetailListItemModel(modelInitializer: TransportRideDetailListItemModel.() -> Unit) {
    add(TransportRideDetailListItemModel().apply(modelInitializer))
}

inline fun ModelCollector.transportPriceDetailListItemModel(modelInitializer: TransportPriceDetailListItemModel.() -> Unit) {
    add(TransportPriceDetailListItemModel().apply(modelInitializer))
}
