/*
 * Runs a full fetch on the repository's applicantRemote source and suspends until it finishes.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStep2(private val repository: DataRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.applicantRemote().fetchAll()
    }
}
