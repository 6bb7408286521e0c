/*
 * Picks the status-screen state while an applicant is submitting: manual-redirect or resubmission
 * cases reuse submittedState(), and all others get incomplete-status texts plus one view item per
 * applicant document.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument

/**
 * Builds the screen state for the submitting applicant status.
 */
internal suspend fun SNSApplicantStatusViewModel.submittingStatus(params: DocumentItemsParams): ApplicantStatusState {
    val isManualRedirect = params.applicant.isManualRedirect()
    // Short-circuits, so requiresResubmission is not called for manual-redirect applicants.
    return if (isManualRedirect || requiresResubmission(params)) {
        submittedState()
    } else {
        val title = localizedString(key = "sns_status_INCOMPLETE_title")
        val subtitle = localizedString(key = "sns_status_INCOMPLETE_subtitle")
        val footer = localizedString(key = "sns_status_INCOMPLETE_footerHtml")
        // Each document kept by applicantDocuments is rendered with the Submitting status and the
        // same params.
        val documents = applicantDocuments(params.documents, params.applicant).map { document ->
            viewItemForDocument(documentItemsContext, document, ApplicantStatus.Submitting, params = params)
        }
        // Button text comes from the INITIAL continue key, not an INCOMPLETE one.
        val buttonText = localizedString("sns_status_INITIAL_action_continue")
        ApplicantStatusState.ContentState(
            title = title,
            subtitle = subtitle,
            footer = footer,
            documents = documents,
            buttonText = buttonText
        )
    }
}
