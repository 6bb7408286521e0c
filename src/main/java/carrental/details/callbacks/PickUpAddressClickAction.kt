package carrental.details.callbacks

import app.analytics.AnalyticsEvent
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Logs the pick-up address click and forwards it to the fragment.
 */
class PickUpAddressClickAction(
    private val fragment: CarDetailsFragment
) : (Unit) -> Unit {
    /**
     * The click is logged before it is handled.
     */
    override fun invoke(unit: Unit) {
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.CAR_RENTAL_DETAIL_PICKUP_ADDRESS_CLICKED)
        fragment.onClickPickupAddressDetail()
    }
}
