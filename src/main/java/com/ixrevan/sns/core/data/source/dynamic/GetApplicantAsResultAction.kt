/*
 * Suspend function object that fetches the applicant from the repository's applicant source,
 * passing along the refresh flag and optional applicant id it was built with.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Applicant

internal class GetApplicantAsResultAction(
    private val repository: DataRepositoryImpl,
    private val refresh: Boolean,
    private val applicantId: String?,
) : suspend () -> DataResult<Applicant> {

    override suspend fun invoke(): DataResult<Applicant> {
        return repository.applicantSource.fetch(refresh, applicantId)
    }
}
