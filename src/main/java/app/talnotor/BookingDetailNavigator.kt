package app.talnotor

import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment
import event.Event

/**
 * Opens the booking detail of a tapped booking (once per tap: a handled event is not replayed when
 * the view comes back).
 */
class BookingDetailNavigator(private val fragment: TalnoTorFragment) : (Event<Pair<SubscriptionGroup, TalnoTorTab>>) -> Unit {
    override fun invoke(event: Event<Pair<SubscriptionGroup, TalnoTorTab>>) {
        event.getContentIfNotHandled()?.let { (group, tab) -> fragment.navigateToBookingDetail(group, tab) }
    }
}
