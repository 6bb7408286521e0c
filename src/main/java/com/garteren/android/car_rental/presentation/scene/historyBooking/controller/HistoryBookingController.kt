/*
 * Turns a HistoryBookingState into Epoxy models for the booking history list, either one
 * empty-state model or one item model per booking. Each item model receives the controller's
 * single shared relay, so a screen subscribes once to onClickItemRelay to hear about taps on any
 * row.
 */
package com.garteren.android.car_rental.presentation.scene.historyBooking.controller

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.presentation.scene.historyBooking.model.HistoryBookingState
import historybooking.HistoryBookingEmptyEpoxyModel
import historybooking.HistoryBookingItemEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay

class HistoryBookingController (
    context: Context
) : TypedEpoxyController<HistoryBookingState>() {

    /**
     * Created on first access and then kept for the controller's lifetime. The same instance goes
     * to every item model on each rebuild, so existing subscriptions keep working after the data
     * changes.
     */
    val onClickItemRelay by lazy { PublishRelay.create<SubscriptionGroup>()}

    /**
     * Null data builds no models. An empty list while isLoading is true takes the else branch and
     * adds nothing, so the empty message stays hidden during loading.
     */
    override fun buildModels(data: HistoryBookingState?) {
        data?.run {
            if (historyBookingModelList.isEmpty() && !isLoading) {
                HistoryBookingEmptyEpoxyModel().apply {
                    id("HISTORY_BOOKING_STATE")
                    title(historyBookingEmptyModel.messageEmptyTitle)
                    subTitle(historyBookingEmptyModel.messageEmptySubTitle)
                }.addTo(this@HistoryBookingController)
            } else {
                historyBookingModelList.forEachIndexed { index, bookingModel ->
                    HistoryBookingItemEpoxyModel().apply {
                        // Ids come from list position, so after a rebuild the row at index 2 keeps
                        // the same id even if a different booking now sits there.
                        id("HISTORY_BOOKING_ITEM", index.toString())
                        model(bookingModel)
                        onClickItemRelay(this@HistoryBookingController.onClickItemRelay)
                    }.addTo(this@HistoryBookingController)
                }
            }
        }
    }

}
