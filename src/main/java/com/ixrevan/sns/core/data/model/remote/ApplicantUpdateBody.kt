package com.ixrevan.sns.core.data.model.remote

/**
 * The body of an applicant patch: the id, contact data and custom key values.
 */
internal data class ApplicantUpdateBody(
    val id: String,
    val email: String? = null,
    val phone: String? = null,
    val metadata: List<Metavalue>? = null,
)
