package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The applicant's review state: reviewStatus (init, pending, queued, onHold, completed) and, once
 * completed, reviewAnswer GREEN or RED with reviewRejectType FINAL or RETRY.
 */
data class ApplicantStatusResponse(
    val reviewStatus: String? = null,
    val reviewAnswer: String? = null,
    val reviewRejectType: String? = null,
    val moderationComment: String? = null,
)
