/*
 * Builds one Epoxy row for each completed booking in a CompletedBookingState. The state supplies
 * each row's price unit, date label and status styling, and a single shared relay reports row
 * clicks.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail.controller

import android.content.Context
import app.booking.detail.completedBookingItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.CompletedBookingState
import com.jakewharton.rxrelay3.PublishRelay

class CompletedBookingController(
    context: Context
) : TypedEpoxyController<CompletedBookingState>() {
    /**
     * Every row gets this same relay, so a subscriber receives the clicked SubscriptionsItem from
     * any row; it is created on first access.
     */
    val onClickCompletedBookingRelay: PublishRelay<SubscriptionsItem> by lazy { PublishRelay.create() }

    override fun buildModels(data: CompletedBookingState?) {
        // A null state or a null booking list builds no rows.
        data?.completedBookings?.forEachIndexed { index, completedBooking ->
            completedBookingItemModel {
                // The id depends only on position, so two rows never share an id.
                id("COMPLETED_BOOKING", index.toString())
                booking(completedBooking)
                onClickItemRelay(onClickCompletedBookingRelay)
                // Each value is computed by the state for this booking.
                priceUnit(data.getUnitOfPrice(completedBooking))
                dateLabel(data.getDateLabel(completedBooking))
                bookingStatusTitle(data.getBookingStatusTitle(completedBooking))
                bookingStatusDrawable(data.getBookingStatusDrawable(completedBooking))
                statusBackgroundColor(data.getBookingStatusBackgroundColor(completedBooking))
                statusStrokeColor(data.getBookingStatusStrokeColor(completedBooking))
                statusTextColor(data.getBookingStatusTextColor(completedBooking))
            }
        }
    }
}
