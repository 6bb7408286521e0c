package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The state of an identifier verification: its id, whether it is verified and how long until a
 * new code may be asked for.
 */
data class IdentifierConfirmationResponse(
    val id: String? = null,
    val provider: String? = null,
    val value: String? = null,
    val verified: Boolean? = null,
    val resendAfterSec: Long? = null,
)
