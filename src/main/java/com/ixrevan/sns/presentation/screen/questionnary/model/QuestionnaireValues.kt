/*
 * Reads and writes answers inside a QuestionnaireRequest, whose sections map is keyed by section
 * id and each section's fields map by field id. The setters mutate the request passed in and
 * return that same instance, while the getters return null when either id is null or nothing is
 * stored.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireRequest
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSection
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireValue

object QuestionnaireValues {

    fun setValue(
        request: QuestionnaireRequest,
        sectionId: String?,
        itemId: String?,
        valueToUpdate: String?
    ): QuestionnaireRequest {
        // ensureSection runs before the itemId check, so a missing section is created even when
        // itemId is null and nothing else is written.
        ensureSection(request, sectionId)
        sectionId ?: return request
        itemId ?: return request
        val section = request.sections[sectionId] ?: return request
        // A null value deletes the stored answer rather than storing an empty one.
        if (valueToUpdate == null) {
            section.fields.remove(itemId)
        } else {
            section.fields[itemId] = QuestionnaireValue(value = valueToUpdate)
        }
        return request
    }

    fun getValue(request: QuestionnaireRequest, sectionId: String?, itemId: String?): String? {
        itemId ?: return null
        sectionId ?: return null
        return request.sections[sectionId]?.fields?.get(itemId)?.value
    }

    fun setValues(
        request: QuestionnaireRequest,
        sectionId: String?,
        itemId: String?,
        valuesToUpdate: List<String>?
    ): QuestionnaireRequest {
        ensureSection(request, sectionId)
        sectionId ?: return request
        itemId ?: return request
        val section = request.sections[sectionId] ?: return request
        // Null and empty lists both delete the entry, so setValues never stores an empty list.
        if (valuesToUpdate.isNullOrEmpty()) {
            section.fields.remove(itemId)
        } else {
            section.fields[itemId] = QuestionnaireValue(values = valuesToUpdate)
        }
        return request
    }

    fun getValues(request: QuestionnaireRequest, sectionId: String?, itemId: String?): List<String>? {
        itemId ?: return null
        sectionId ?: return null
        return request.sections[sectionId]?.fields?.get(itemId)?.values
    }

    /**
     * Adds an empty section only when none exists under this id, leaving existing answers intact.
     */
    fun ensureSection(request: QuestionnaireRequest, sectionId: String?): QuestionnaireRequest {
        sectionId ?: return request
        if (request.sections[sectionId] == null) {
            request.sections[sectionId] = QuestionnaireSection()
        }
        return request
    }
}
