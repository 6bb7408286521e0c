/*
 * Turns an ActiveBookingState into Epoxy models for a list screen: either a single empty-page
 * model or one item model per booking. Click events from the built models go into the three
 * relays, which other code subscribes to. The same relay instances are handed to every model on
 * every rebuild, so subscriptions survive each new setData call.
 */
package com.garteren.android.car_rental.presentation.scene.activeBooking.controller

import android.content.Context
import activebooking2.ActiveBookingEmptyEpoxyModel as ActiveBookingEmptyEpoxyModel_
import activebooking2.ActiveBookingItemEpoxyModel as ActiveBookingItemEpoxyModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.activeBooking.model.ActiveBookingState
import com.jakewharton.rxrelay3.PublishRelay

class ActiveBookingController(context: Context) : TypedEpoxyController<ActiveBookingState>() {

    val onClickRelay by lazy { PublishRelay.create<Unit>() }
    val onClickItemRelay by lazy { PublishRelay.create<SubscriptionGroup>() }
    val onClickReceivBtnRelay by lazy { PublishRelay.create<SubscriptionsItem>() }

    override fun buildModels(data: ActiveBookingState?) {
        // A null state builds no models at all.
        data?.apply {
            // While loading, an empty list falls to the else branch and shows nothing, so the
            // empty message appears only once loading has finished.
            if (activeBookingList.isEmpty() && !isLoading) {
                val model = ActiveBookingEmptyEpoxyModel_().apply {
                    id("ACTIVE_BOOKING_EMPTY")
                    label(emptyPageMessage)
                    onClickRelay(this@ActiveBookingController.onClickRelay)
                }
                add(model)
            } else {
                activeBookingList.forEachIndexed { index, activeBooking ->
                    val model = ActiveBookingItemEpoxyModel_().apply {
                        // The id is positional: the booking at index 1 gets
                        // ("ACTIVE_BOOKING_ITEM", "1"), so diffing matches rows by their position
                        // in the list, not by booking.
                        id("ACTIVE_BOOKING_ITEM", index.toString())
                        this.model(activeBooking)
                        onClickItemRelay(this@ActiveBookingController.onClickItemRelay)
                        onClickReceivBtnRelay(this@ActiveBookingController.onClickReceivBtnRelay)
                    }
                    add(model)
                }
            }
        }
    }
}
