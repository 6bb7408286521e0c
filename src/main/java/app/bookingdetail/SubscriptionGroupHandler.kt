/*
 * Stores a new subscription group on the fragment, then refreshes its header, actions and
 * addresses. The assignment comes first, so any update call that reads the fragment's group sees
 * the new one.
 */
package app.bookingdetail

import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class SubscriptionGroupHandler(private val fragment: EvmeBookingDetailFragment) : (SubscriptionGroup) -> Unit {

    override fun invoke(subscriptionGroup: SubscriptionGroup) {
        fragment.subscriptionGroup = subscriptionGroup
        fragment.updateHeader()
        fragment.updateActions()
        fragment.updateAddresses()
    }
}
