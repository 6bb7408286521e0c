/*
 * Passes FirebaseEvents from send to consumeEach through a StateFlow that starts at null. send
 * drops events until start is called, and StateFlow conflation can merge rapid events or equal
 * ones.
 */
package app.messaging

import com.garteren.android.base.common.notification.FirebaseEvent
import kotlinx.coroutines.flow.MutableStateFlow

class FirebaseEventsQueue(
    private val eventFlow: MutableStateFlow<FirebaseEvent?> = MutableStateFlow(null)
) {
    private var started = false

    suspend fun consumeEach(block: suspend (FirebaseEvent?) -> Unit): Nothing {
        eventFlow.collect { block(it) }
    }

    suspend fun send(event: FirebaseEvent?) {
        if (!started) return
        eventFlow.emit(event)
    }

    fun start() {
        started = true
    }
}
