package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The server's answer to an applicant action (eKYC submit or confirm): the action's id and
 * status, and the confirmation the next step asks for, if any.
 */
data class ApplicantActionResponse(
    val id: String? = null,
    val applicantId: String? = null,
    val status: String? = null,
    val confirmationId: String? = null,
    val confirmationType: String? = null,
)
