package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * A plain success answer of the document and tracking endpoints.
 */
data class DocumentUploadResponse(
    val ok: Int? = null,
)
