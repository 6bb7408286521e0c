/*
 * Ignores its nullable Unit argument and refreshes the notification badge only when the fragment
 * reports the notification inbox available.
 */
package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.HomeFragment

class NotificationBadgeCallback(val homeFragment: HomeFragment) : Function1<Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        if (homeFragment.isNotificationInboxAvailable()) {
            homeFragment.homeViewModel.refreshNotificationBadge()
        }
    }
}
