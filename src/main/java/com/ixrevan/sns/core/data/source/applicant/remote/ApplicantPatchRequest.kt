package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * A patch of the current applicant's questionnaires.
 */
data class ApplicantPatchRequest(
    val id: String,
    val questionnaires: List<QuestionnaireRequest>? = null,
)
