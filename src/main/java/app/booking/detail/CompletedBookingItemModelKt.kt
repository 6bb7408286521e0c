package app.booking.detail

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a completed-booking row to the controller, set up by [modelInitializer] (the Kotlin builder
 * Epoxy provides for each model).
 */
inline fun EpoxyController.completedBookingItemModel(modelInitializer: CompletedBookingItemModel.() -> Unit) {
    CompletedBookingItemModel().apply(modelInitializer).addTo(this)
}
