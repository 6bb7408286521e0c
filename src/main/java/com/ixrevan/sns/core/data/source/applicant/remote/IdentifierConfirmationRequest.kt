package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * Asks the server to send a verification code for an identifier (email or phone).
 */
data class IdentifierConfirmationRequest(
    val clientId: String,
    val provider: String,
    val value: String,
)
