/*
 * Forwards each emitted signal to the list fragment's first-loading check; the Unit value carries
 * no data.
 */
package app.inboxnotification

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment

class FirstLoadingObserver(private val fragment: InboxNotificationFragment) :
    Function1<kotlin.Unit, kotlin.Unit> {
    override fun invoke(unit: kotlin.Unit) {
        fragment.checkFirstLoading()
    }
}
