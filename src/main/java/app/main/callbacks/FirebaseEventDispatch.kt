package app.main.callbacks

import com.garteren.android.base.common.notification.FirebaseEvent
import com.garteren.android.shared_ui.MainActivity

/** Signals the events queue, then routes the Firebase event to the matching activity handler. */
internal class FirebaseEventDispatch(
    private val activity: MainActivity,
    private val event: FirebaseEvent
) {
    suspend fun dispatch() {
        // The null signal is sent before routing, so consumers of the queue hear of the event
        // first.
        activity.firebaseEventsQueue.send(null)

        // Exhaustive over the two event types; a new subtype must add a branch here.
        when (event) {
            is FirebaseEvent.NewMessage -> activity.onNewMessageReceived(event)
            is FirebaseEvent.NewToken -> activity.onNewFCMToken(event)
        }
    }
}
