/*
 * Coroutine block that runs the repository's updateAll with the receiving scope, the same call the
 * periodic inner action makes.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class SocketEventsFlowAction(private val repository: DataRepositoryImpl) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.updateAll(scope)
    }
}
