/*
 * Keeps the inbox list for the screen. Each load runs the get use case on the io scheduler, merges
 * the returned page into notifications without duplicate ids and emits the whole list. Deletes
 * drop the item locally before calling the delete use case. Which loading indicator shows depends
 * on whether the call pages backward and whether the list is still empty. Each subscription is
 * added to disposables.
 */
package com.garteren.android.base.presentation.scene.inbox_notification

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.InboxNotificationModel
import timber.log.Timber
import app.usecase.DeleteInboxNotificationUseCase
import app.usecase.GetInboxNotificationsUseCase
import event.SingleLiveEvent
import app.util4.Schedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class InboxNotificationViewModel(
    private val schedulersFacade: Schedulers,
    private val getInboxNotificationsUseCase: GetInboxNotificationsUseCase,
    private val deleteInboxNotificationUseCase: DeleteInboxNotificationUseCase
): BaseErrorEventViewModel(), DefaultLifecycleObserver {
    val notificationsEvent: SingleLiveEvent<List<InboxNotificationModel>> by lazy { SingleLiveEvent() }
    val onLoadMoreEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    /**
     * Merged list held across calls; pages without olderThan are put in front of it and older
     * pages are appended.
     */
    var notifications: List<InboxNotificationModel> = emptyList()
    /**
     * Only ever set to false here, after a short page from a call without newerThan.
     */
    var canLoadOlderNotifications = true

    /**
     * olderThan pages backward and shows the load-more footer; without it the spinner shows only
     * while the list is empty, so a refresh over existing items stays silent. A response with null
     * data emits nothing and leaves the flag alone.
     */
    fun loadInboxNotifications(olderThan: Long? = null, newerThan: Long? = null) {
        getInboxNotificationsUseCase.execute(olderThan, newerThan)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // doOnEvent below runs on both success and error, so whichever indicator is
                // started here is always stopped.
                if (olderThan != null) onLoadMoreEvent.emit(true)
                else if (notifications.isEmpty()) showLoading()
            }
            .doOnEvent { _, _ ->
                if (olderThan != null) onLoadMoreEvent.emit(false)
                else if (notifications.isEmpty()) hideLoading()
            }
            .subscribeBy(
                onError = { showError() },
                onSuccess = { response ->
                    response.data?.let { data ->
                        notifications =
                            (if (olderThan != null) notifications + data
                            else data + notifications).distinctBy { it.id }

                        // distinctBy keeps the first copy of each id, so on a refresh the new
                        // items win over stale copies, while an older page cannot duplicate rows
                        // already shown.
                        notificationsEvent.emit(notifications)

                        // A page with fewer than 15 items means there are no older notifications left
                        if (newerThan == null && data.size < 15) canLoadOlderNotifications = false
                    }
                }
            )
            .apply { disposables += this }
    }

    fun deleteNotification(notificationId: String) {
        // The item is removed and emitted before the server call, and a failed delete is only
        // logged, so it stays gone locally either way.
        notifications = notifications.filter { it.id != notificationId }

        notificationsEvent.emit(notifications)

        deleteInboxNotificationUseCase.execute(listOf(notificationId))
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { }
            )
            .apply { disposables += this }
    }
}
