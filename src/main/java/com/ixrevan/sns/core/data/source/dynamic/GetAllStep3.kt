/*
 * Runs a full fetch on the repository's status repository and suspends until it finishes.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStep3(private val repository: DataRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.statusRepository().fetchAll()
    }
}
