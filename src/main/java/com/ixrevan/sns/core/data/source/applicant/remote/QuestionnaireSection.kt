/*
 * One section's answers, keyed by field id, inside a QuestionnaireRequest.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

data class QuestionnaireSection(
    val fields: MutableMap<String, QuestionnaireValue> = mutableMapOf(),
)
