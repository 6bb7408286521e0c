package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * One field of a questionnaire (or a section header, type "section").
 */
data class QuestionnaireField(
    val id: String? = null,
    val title: String? = null,
    val hint: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val options: List<RemoteOption>? = null,
    val format: String? = null,
    val condition: String? = null,
    val name: String? = null,
    val forceKeyboard: String? = null,
)
