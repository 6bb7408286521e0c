/*
 * An RxJava consumer that hands each emitted subscription item to the fragment's navigation to the
 * more-details page, with no filtering.
 */
package app.bookingdetail

import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * 將收到的預約項目導向更多預約詳細資訊頁
 */
class NavigateToDetailsConsumer(private val fragment: EvmeBookingDetailFragment
) : Consumer<SubscriptionsItem> {
    override fun accept(p1: SubscriptionsItem) {
        fragment.navigateToMoreBookingDetails(p1)
    }
}
