package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * A questionnaire as the server defines it: sections (items) of fields; an item with isPageBreak
 * starts a new page.
 */
data class QuestionnaireResponse(
    val questionnaireId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val items: List<Item>? = null,
) {
    data class Item(
        val id: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val condition: String? = null,
        val isPageBreak: Boolean? = null,
        val fields: List<QuestionnaireField>? = null,
    )
}
