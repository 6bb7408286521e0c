package com.garteren.android.base.presentation.scene.inbox_notification.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.presentation.scene.inbox_notification.model.InboxNotificationState
import app.util4.UserPreferences
import app.inbox.InboxNotificationEmptyModel_
import app.inbox.InboxNotificationItemModel_
import app.inbox.InboxNotificationLoadMoreModel_
import ux.a_2

class InboxNotificationController(private val identityUtil: UserPreferences) :
    TypedEpoxyController<InboxNotificationState>() {
    val navToNotificationDetailRelay: a_2<InboxNotificationModel> by lazy { a_2.create() }
    val deleteNotificationRelay: a_2<InboxNotificationModel> by lazy { a_2.create() }
    val deleteButtonVisibleRelay: a_2<String> by lazy { a_2.create() }

    override fun buildModels(data: InboxNotificationState?) {
        data?.also {
            // The empty view waits for the first load to finish, so a list still loading for the
            // first time shows no empty message.
            if (data.notifications.isNullOrEmpty() && !data.isFirstLoading) {
                InboxNotificationEmptyModel_()
                    .id("INBOX_NOTIFICATION_EMPTY")
                    .textTitle(data.inboxEmptyTextTitle)
                    .textContent(data.inboxEmptyTextContent)
                    .addTo(this)
            } else {
                // Item ids combine a fixed prefix with the notification id, so notification ids
                // must be unique in the list for the models to stay stable.
                data.notifications.forEachIndexed { index, notification ->
                    InboxNotificationItemModel_()
                        .id("INBOX_NOTIFICATION", notification.id)
                        .notification(notification)
                        .navToNotificationDetailRelay(navToNotificationDetailRelay)
                        .deleteNotificationRelay(deleteNotificationRelay)
                        .deleteButtonVisibleRelay(deleteButtonVisibleRelay)
                        .languageCode(identityUtil.getLanguageCode())
                        .dateFormat(data.dateFormat)
                        .showBottomLineSeparator(index < data.notifications.size - 1)
                        .deleteButtonVisible(notification.id == data.visibleDeleteButtonNotificationId)
                        .addTo(this)
                }

                // The load-more row is only reachable when the list is not empty or the first load
                // is still running.
                if (data.isLoadingMoreItems) {
                    InboxNotificationLoadMoreModel_()
                        .id("INBOX_NOTIFICATION_LOAD_MORE")
                        .addTo(this)
                }
            }
        }
    }
}
