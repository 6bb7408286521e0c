/*
 * Coroutine block that runs the repository's updateAll in the scope it receives, as launched by
 * the periodic update loop.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class RestartManualUpdateInnerAction(private val repository: DataRepositoryImpl) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.updateAll(scope)
    }
}
