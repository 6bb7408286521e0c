/*
 * Runs a full fetch on the repository's applicantRemoteForAll source and suspends until it
 * finishes.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStep5(private val repository: DataRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.applicantRemoteForAll().fetchAll()
    }
}
