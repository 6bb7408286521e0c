/*
 * Opens the BeldaTia screen in view-only mode for one subscription item, using the Navigation
 * directions generated for the booking detail fragment. As a function from Unit to Unit, it can be
 * passed wherever a no-argument callback is expected.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem

class OpenBeldaTia(
    private val fragment: EvmeBookingDetailFragment,
    private val subscriptionsItem: SubscriptionsItem
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The item's parentId is sent as the booking id, and the item's own id as the booking
        // detail id.
        val navDirections = BookingDetailDirections.actionEvmeBookingDetailFragmentToBeldaTiaFragment(
            bookingId = subscriptionsItem.parentId,
            bookingDetailId = subscriptionsItem.id,
            agreementId = subscriptionsItem.agreementId,
            isViewOnly = true,
        )
        fragment.navigateNext(
            navDirections
        )
    }
}
