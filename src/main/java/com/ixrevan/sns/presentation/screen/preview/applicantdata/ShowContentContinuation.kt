/*
 * Returns a copy of the document state with content visibility set to value.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

internal fun SNSApplicantDataDocumentViewModel.DocumentState.showContent(value: Boolean) = copy(
    isContentShown = value
)
