package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

/** Coroutine subscription that pipes incoming Firebase events into the activity handler. */
internal class FirebaseEventSubscription(private val activity: MainActivity) {
    suspend fun subscribe() {
        // Suspends until the queue is closed, handing each received element to
        // newFirebaseEventReceived in arrival order.
        activity.firebaseEventsQueue.consumeEach(activity::newFirebaseEventReceived)
    }
}
