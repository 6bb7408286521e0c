/*
 * Click callback that ignores its argument and calls the fragment's return time container handler.
 */
package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

/**
 * 點還車時間區塊
 */
class ReturnTimeClickHandler(private val fragment: EvmeBookingDetailFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
            fragment.onClickReturnTimeContainer()
    }
}
