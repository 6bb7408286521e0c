/*
 * Handles a new subscription item. It stores a copy on the view model, logs the page view, maps
 * the item to views, shows the toast message, and then seeds selectedTimeSlot from the item's
 * return task.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

class SubscriptionUpdate(
    val fragment: BookingCancellationFragment
) : (SubscriptionsItem) -> Unit {
    override fun invoke(item: SubscriptionsItem) {
        fragment.apply {
            shouldLogPageView = true
            // shallow copy of the item
            mViewModel.subscriptionsItem = item.copy()
            // The copy is stored first, so logging and the later returnTask read see the new item;
            // mappingDataToView receives the original item.
            logPageViewed()
            mappingDataToView(item)
            displayToastMessage()
            val returnTask = mViewModel.subscriptionsItem.returnTask
            // A missing return task, or missing times, gives empty start and end strings rather
            // than null.
            selectedTimeSlot = TimeSlotsItem(
                startTime = returnTask?.startTime ?: "",
                endTime = returnTask?.endTime ?: ""
            )
        }
    }
}
