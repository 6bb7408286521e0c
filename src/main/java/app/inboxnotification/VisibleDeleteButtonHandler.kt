/*
 * Records in the list fragment's state which notification id should show its delete button, then
 * redraws the UI.
 */
package app.inboxnotification

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment
import io.reactivex.rxjava3.functions.Consumer

class VisibleDeleteButtonHandler(private val fragment: InboxNotificationFragment) :
    Consumer<String> {
    override fun accept(notificationId: String) {
        fragment.state.visibleDeleteButtonNotificationId = notificationId
        fragment.refreshUi()
    }
}
