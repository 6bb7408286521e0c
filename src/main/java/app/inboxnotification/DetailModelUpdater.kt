/*
 * Stores a received notification model on the detail fragment and then binds it to the view,
 * passing true as the second argument.
 */
package app.inboxnotification

import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailFragment

class DetailModelUpdater(private val fragment: InboxNotificationDetailFragment) :
    Function1<InboxNotificationModel, kotlin.Unit> {
    override fun invoke(model: InboxNotificationModel) {
        fragment.notificationDetail = model
        fragment.bindNotification(model, true)
    }
}
