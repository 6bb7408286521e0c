package com.ixrevan.sns.core.data.model

/**
 * The documents of the applicant's level with what the server holds for each.
 */
data class DocumentsData(
    val applicantId: String,
    val documents: List<Document>,
    val flowId: String? = null,
)
