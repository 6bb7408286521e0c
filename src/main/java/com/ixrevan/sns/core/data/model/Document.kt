package com.ixrevan.sns.core.data.model

/**
 * One document (step) of the applicant's level and what the server holds for it: the country and
 * the ids of the images already attached.
 */
data class Document(
    val type: DocumentType,
    val result: Result? = null,
) {
    data class Result(
        val country: String? = null,
        val ids: List<Int>? = null,
    )

    val country: String?
        get() = result?.country
}
