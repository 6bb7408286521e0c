package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Applicant

/**
 * The session's data that the server may change while it runs: the applicant.
 */
internal interface DynamicDataRepository {
    suspend fun getApplicant(): Applicant
}
