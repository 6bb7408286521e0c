/*
 * Asks the repository's applicantRemote source to refresh the applicant, suspending until that
 * refresh returns.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class DocumentStatusLevelFn(private val repository: DataRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.applicantRemote().refreshApplicant()
    }
}
