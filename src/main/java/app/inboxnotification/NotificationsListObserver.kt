/*
 * Stores each new notification list in the fragment state, then runs the first-loading check and
 * redraws. The list is stored before either step runs.
 */
package app.inboxnotification

import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment

class NotificationsListObserver(private val fragment: InboxNotificationFragment) :
    Function1<List<InboxNotificationModel>, kotlin.Unit> {
    override fun invoke(notifications: List<InboxNotificationModel>) {
        fragment.state.notifications = notifications
        fragment.checkFirstLoading()
        fragment.refreshUi()
    }
}
