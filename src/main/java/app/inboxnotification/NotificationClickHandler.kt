/*
 * Handles a tap on a notification in the list. It navigates to the detail screen with the item's
 * id and the tapped model, marks that notification as read, and hides any visible delete button.
 * It then logs a click analytics event with the item's English title.
 */
package app.inboxnotification

import app.analytics.AnalyticsEvent
import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment
import io.reactivex.rxjava3.functions.Consumer

class NotificationClickHandler(private val fragment: InboxNotificationFragment) :
    Consumer<InboxNotificationModel> {
    override fun accept(item: InboxNotificationModel) {
        fragment.navigateNext(
            InboxNotificationDetailFragmentDirections.actionInboxNotificationFragmentToInboxNotificationDetailFragment(
                notificationId = item.id,
                notificationDetail = item,
            )
        )
        fragment.markNotificationAsRead(item.id)
        fragment.hideNotificationDeleteButton()
        fragment.analyticManager.logInboxNotificationAnalytic(
            AnalyticsEvent.INBOX_NOTIFICATION_ITEM_CLICKED,
            item.titleEn,
        )
    }
}
