package gardeRio

import com.airbnb.epoxy.ModelCollector

/*
 * Epoxy builder functions of a past ride's detail list: each adds one model, set up by the given
 * block, to the controller being built.
 */

inline fun ModelCollector.transportHistoryHeaderEpoxyModel(modelInitializer: TransportHistoryHeaderEpoxyModel.() -> Unit) {
    add(TransportHistoryHeaderEpoxyModel().apply(modelInitializer))
}

inline fun ModelCollector.transportHistoryPaymentMethodItemModel(modelInitializer: TransportHistoryPaymentMethodItemModel.() -> Unit) {
    add(TransportHistoryPaymentMethodItemModel().apply(modelInitializer))
}
