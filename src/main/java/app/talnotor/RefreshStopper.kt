package app.talnotor

import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment

/**
 * Stops the pull-to-refresh spinner once a bookings list arrives.
 */
class RefreshStopper(private val fragment: TalnoTorFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
