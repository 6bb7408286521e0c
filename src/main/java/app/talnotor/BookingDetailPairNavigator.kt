package app.talnotor

import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment

/**
 * Opens the booking detail of the booking the screen was opened for (a booking detail id from a
 * deep link or notification), once the bookings are loaded.
 */
class BookingDetailPairNavigator(private val fragment: TalnoTorFragment) : (Pair<SubscriptionGroup, TalnoTorTab>) -> Unit {
    override fun invoke(pair: Pair<SubscriptionGroup, TalnoTorTab>) {
        fragment.navigateToBookingDetail(pair.first, pair.second)
    }
}
