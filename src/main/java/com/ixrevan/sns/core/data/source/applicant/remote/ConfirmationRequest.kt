package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The code the applicant entered to confirm an eKYC action.
 */
data class ConfirmationRequest(
    val otp: String? = null,
)
