package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The answers of one questionnaire: values by field id within sections by section id.
 */
data class QuestionnaireRequest(
    val id: String? = null,
    val sections: MutableMap<String, QuestionnaireSection> = mutableMapOf(),
)
