/*
 * On a click, opens the more-details page for the group's secondary booking slot, and does nothing
 * when that slot is null.
 */
package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

/**
 * 第二個預約時段存在時 → 進入更多預約詳細資訊頁
 */
class SecondSlotClickHandler(private val fragment: EvmeBookingDetailFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
            fragment.subscriptionGroup.secondaryBookingSlot?.apply {
                fragment.navigateToMoreBookingDetails(this)
            }
    }
}
