package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentsData

/**
 * The session's data that the server may change while it runs: the applicant and the documents
 * its level asks for, with what the server holds for each.
 */
internal interface DynamicDataRepository {
    suspend fun getApplicant(): Applicant

    suspend fun getDocuments(forceUpdate: Boolean = false): DataResult<DocumentsData>
}
