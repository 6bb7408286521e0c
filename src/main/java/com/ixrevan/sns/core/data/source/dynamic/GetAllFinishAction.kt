/*
 * Coroutine block that tells the repository a get-all run has finished by calling
 * onGetAllFinished.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllFinishAction(private val repository: DataRepositoryImpl) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.onGetAllFinished()
    }
}
