/*
 * Deletes the chosen notification through the view model, using its id, and then hides the delete
 * button on the list fragment.
 */
package app.inboxnotification

import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment
import io.reactivex.rxjava3.functions.Consumer

class NotificationDeleteHandler(private val fragment: InboxNotificationFragment) :
    Consumer<InboxNotificationModel> {
    override fun accept(model: InboxNotificationModel) {
        fragment.viewModel.deleteNotification(model.id)
        fragment.hideNotificationDeleteButton()
    }
}
