/*
 * Copies the load-more flag into the list fragment's state and redraws, so the UI shows whether
 * more items are loading.
 */
package app.inboxnotification

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment

class LoadingMoreObserver(private val fragment: InboxNotificationFragment) :
    Function1<Boolean, kotlin.Unit> {
    override fun invoke(loadingMoreItems: Boolean) {
        fragment.state.isLoadingMoreItems = loadingMoreItems
        fragment.refreshUi()
    }
}
