/*
 * Suspend function object that asks the repository for the applicant through getApplicant, never
 * forcing a refresh and giving no applicant id.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Applicant

internal class GetApplicantContinuation(private val repository: DataRepositoryImpl) : suspend () -> DataResult<Applicant> {

    override suspend fun invoke(): DataResult<Applicant> {
        return repository.getApplicant(refresh = false, applicantId = null)
    }
}
