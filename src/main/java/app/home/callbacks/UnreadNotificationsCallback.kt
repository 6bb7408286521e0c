package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.HomeFragment

/**
 * Keeps the unread flag from the badge request and redraws the bell with or without its dot.
 */
class UnreadNotificationsCallback(private val homeFragment: HomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(hasUnread: Boolean) {
        homeFragment.hasUnreadNotifications = hasUnread
        homeFragment.updateNotificationBell()
    }
}
