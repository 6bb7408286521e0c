/*
 * Runs a periodic update loop in the given scope. It first waits 120000 ms, then repeatedly
 * launches a child that updates all repository data and waits again.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LogManager
import com.ixrevan.log.tagOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RestartManualUpdateAction(private val repository: DataRepositoryImpl) : suspend CoroutineScope.() -> Unit {

    // Starts a data update every two minutes while the scope stays active
    override suspend fun invoke(scope: CoroutineScope) {
        if (!scope.isActive) return

        delay(120000L)

        while (true) {
            // Throws CancellationException once the scope is cancelled, which is the loop's main
            // way out.
            scope.ensureActive()
            LogManager.i(tagOf(scope), "Manually update data")
            // The update runs as its own child, so the loop does not wait for it before the next
            // delay.
            scope.launch(block = RestartManualUpdateInnerAction(repository))

            if (!scope.isActive) return

            delay(120000L)
        }
    }
}
