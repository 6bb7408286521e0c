/*
 * Asks the repository's applicantRemoteForAll source to refresh the applicant, suspending until
 * that refresh returns.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class DocumentStatusApplicantFn(private val repository: DataRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.applicantRemoteForAll().refreshApplicant()
    }
}
