package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The applicant's data fields sent with a form (eKYC submit, questionnaire summary).
 */
data class ApplicantDataRequest(
    val applicantId: String,
    val fields: Map<String, String> = emptyMap(),
)
