package com.ixrevan.sns.core.data.model

/**
 * The applicant's known contact data and string overrides handed to the SDK at launch.
 */
data class SNSInitConfig(
    val email: String? = null,
    val phone: String? = null,
    val strings: Map<String, String>? = null,
)
