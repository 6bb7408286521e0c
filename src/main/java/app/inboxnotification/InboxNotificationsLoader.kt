/*
 * Asks the view model for inbox notifications newer than the epoch time of the first loaded
 * notification. When the list is empty, the bound passed is null.
 */
package app.inboxnotification

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment

class InboxNotificationsLoader(private val fragment: InboxNotificationFragment) :
    Function1<kotlin.Unit?, kotlin.Unit> {
    override fun invoke(unit: kotlin.Unit?) {
        fragment.viewModel.loadInboxNotifications(
            newerThan = fragment.viewModel.notifications.firstOrNull()?.epochTime,
        )
    }
}
