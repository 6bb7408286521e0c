package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * One answer: a single value or, for multi-select fields, several.
 */
data class QuestionnaireValue(
    val value: String? = null,
    val values: List<String>? = null,
)
