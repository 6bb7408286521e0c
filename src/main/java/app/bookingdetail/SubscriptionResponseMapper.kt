/*
 * Turns a subscription list response into a SubscriptionGroup sorted by start date and emits it on
 * the view model's booking detail event. The group's parentId comes from the first item of the
 * unsorted list.
 */
package app.bookingdetail

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel

/**
 * 將 API 回應轉為 [SubscriptionGroup]
 * 1. 取出 data；若為 null 則不做任何事。
 * 2. 取 subscriptions 第一筆的 parentId；若無資料則不做任何事。
 * 3. 依 subscriptions 中每個物件的 startDate.localDateTime 排序，並以 parentId 組成 [SubscriptionGroup]。
 * 4. 將排序後資料打包成 [SubscriptionGroup] 並以 ViewModel 的 bookingDetailDataEvent 發出。
 */
class SubscriptionResponseMapper(private val viewModel: EvmeBookingDetailViewModel
) : (BaseResponse<SubscriptionListResponse>) -> Unit {
    /**
     * Sorts ascending with compareValues, which puts nulls first if the dates can be null;
     * sortedWith is stable, so items with equal start dates keep their order from the response.
     */
    class StartDateComparator : Comparator<SubscriptionsItem> {
        override fun compare(a: SubscriptionsItem, b: SubscriptionsItem): Int {
                return compareValues(a.startDate.localDateTime, b.startDate.localDateTime)
        }
    }


    override fun invoke(p1: BaseResponse<SubscriptionListResponse>) {
            val data = p1.data
            if (data != null) {
                val subscriptions = data.subscriptions
                // An empty list emits nothing, so no empty group is ever sent.
                val firstOrNull = subscriptions.firstOrNull()
                if (firstOrNull != null) {
                    // Taken before sorting: items [B at 10:00, A at 09:00] give B's parentId,
                    // while A leads the sorted list.
                    val parentId = firstOrNull.parentId
                    viewModel.bookingDetailDataEvent.emit(
                        SubscriptionGroup(
                            parentId = parentId,
                            subscriptions = subscriptions.sortedWith(StartDateComparator()),
                        ))
                }
            }
    }
}
