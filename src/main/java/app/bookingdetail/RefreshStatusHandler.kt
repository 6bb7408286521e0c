/*
 * On each Unit event, asks the fragment's talnoTorViewModel to refresh its status.
 */
package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class RefreshStatusHandler(private val fragment: EvmeBookingDetailFragment) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        fragment.talnoTorViewModel.refreshStatus()
    }
}
