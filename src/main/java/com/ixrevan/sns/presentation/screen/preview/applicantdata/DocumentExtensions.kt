/*
 * Looks up an applicant's document entry by its type.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Applicant.Info.ApplicantDocumentInfo
import com.ixrevan.sns.core.data.model.DocumentType

fun Applicant.findItemByType(type: DocumentType): ApplicantDocumentInfo? = findItemByTypeOrNull(type)

/**
 * Returns the first matching item in info.items, so among duplicates the earliest wins, and
 * returns null if none matches.
 */
private fun Applicant.findItemByTypeOrNull(type: DocumentType): ApplicantDocumentInfo? = info.items.firstOrNull {
    it.type == type
}
