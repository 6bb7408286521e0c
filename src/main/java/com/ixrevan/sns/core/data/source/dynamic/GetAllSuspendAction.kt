/*
 * Coroutine block that loads the repository's feature flags source; the receiving scope is not
 * used.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllSuspendAction(private val repository: DataRepositoryImpl) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.featureFlagsSource.load()
    }
}
