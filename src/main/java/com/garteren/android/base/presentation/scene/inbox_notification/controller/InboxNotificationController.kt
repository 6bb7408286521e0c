/*
 * Turns an InboxNotificationState into Epoxy rows. Once the first load is over with no items, it
 * adds an empty placeholder; otherwise it adds one row per notification, then a load-more row
 * while older items are fetched. Every item row gets the same three relays, so taps, delete
 * requests and delete-button toggles from any row reach the subscribers of this controller.
 */
package com.garteren.android.base.presentation.scene.inbox_notification.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.presentation.scene.inbox_notification.model.InboxNotificationState
import app.util4.UserPreferences
import app.inbox.InboxNotificationEmptyModel
import app.inbox.InboxNotificationItemModel
import app.inbox.InboxNotificationLoadMoreModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

class InboxNotificationController(private val identityUtil: UserPreferences) :
    TypedEpoxyController<InboxNotificationState>() {
    /**
     * PublishRelay holds no last value, so subscribers receive only events sent after they
     * subscribe.
     */
    val navToNotificationDetailRelay: Relay<InboxNotificationModel> by lazy { PublishRelay.create() }
    val deleteNotificationRelay: Relay<InboxNotificationModel> by lazy { PublishRelay.create() }
    val deleteButtonVisibleRelay: Relay<String> by lazy { PublishRelay.create() }

    override fun buildModels(data: InboxNotificationState?) {
        data?.also {
            // While the first load is still running with an empty list, the else branch adds no
            // item rows and at most the load-more row.
            if (data.notifications.isNullOrEmpty() && !data.isFirstLoading) {
                InboxNotificationEmptyModel()
                    .idFromSequenceInternal("INBOX_NOTIFICATION_EMPTY")
                    .textTitle(data.inboxEmptyTextTitle)
                    .textContent(data.inboxEmptyTextContent)
                    .addTo(this)
            } else {
                // Only the last row omits the bottom separator, e.g. with 3 items indexes 0 and 1
                // get it and 2 does not; the delete button shows only on the row whose id equals
                // visibleDeleteButtonNotificationId.
                data.notifications.forEachIndexed { index, notification ->
                    InboxNotificationItemModel()
                        .idFromSequenceInternal("INBOX_NOTIFICATION", notification.id)
                        .notification(notification)
                        .navToNotificationDetailRelay(navToNotificationDetailRelay)
                        .deleteNotificationRelay(deleteNotificationRelay)
                        .deleteButtonVisibleRelay(deleteButtonVisibleRelay)
                        .languageCode(identityUtil.languageCode)
                        .dateFormat(data.dateFormat)
                        .showBottomLineSeparator(index < data.notifications.size - 1)
                        .deleteButtonVisible(notification.id == data.visibleDeleteButtonNotificationId)
                        .addTo(this)
                }

                // Added after the item rows, so the footer sits at the end of the list.
                if (data.isLoadingMoreItems) {
                    InboxNotificationLoadMoreModel()
                        .idFromSequenceInternal("INBOX_NOTIFICATION_LOAD_MORE")
                        .addTo(this)
                }
            }
        }
    }
}
