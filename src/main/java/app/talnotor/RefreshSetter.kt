package app.talnotor

import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment

/**
 * Shows the pull-to-refresh spinner while the bookings load.
 */
class RefreshSetter(private val fragment: TalnoTorFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = loading
    }
}
