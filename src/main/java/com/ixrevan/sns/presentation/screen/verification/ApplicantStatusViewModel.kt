/*
 * Turns the repository's applicant, config and document data into screen state for the status
 * screen, and handles taps on terms links. onPrepared starts a collector in viewModelScope. For
 * each emission, the collector reports an error, skips the emission, or sorts the documents and
 * passes them on for display. State is written only through mutateState. Link handling runs in its
 * own coroutine and logs any exception instead of rethrowing it.
 */
package com.ixrevan.sns.presentation.screen.verification

import androidx.lifecycle.viewModelScope
import com.ixrevan.log.LogManager
import com.ixrevan.log.LoggerType
import com.ixrevan.log.tagOf
import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentComparator
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument
import kotlinx.coroutines.launch

internal class ApplicantStatusViewModel : SNSViewModel<ApplicantStatusState>() {

    override fun onPrepared() {
        viewModelScope.launch {
            repository.observe().collect { data ->
                LogManager.v(tagOf(this@ApplicantStatusViewModel), "Data repo updated")
                val error = data?.error
                if (error != null) {
                    // An error is shown only while nothing has been displayed yet. Once content is
                    // on screen, later errors are dropped and the existing screen stays in place.
                    if (currentState() is ApplicantStatusState.EmptyState) {
                        handleError(error)
                    }
                    return@collect
                }
                if (data == null) {
                    return@collect
                }
                val applicant = data.applicant.data
                val config = data.config.data
                // Documents are sorted with DocumentComparator only when the applicant is known.
                // With no applicant, the list keeps the repository's order. With no document list,
                // the value is null.
                val documents = data.documents.data?.documents?.let { list ->
                    applicant?.let { list.sortedWith(DocumentComparator(it)) } ?: list
                }
                showApplicantStatus(config, applicant, documents)
            }
        }
    }

    fun onTermsLinksClicked(link: String) {
        viewModelScope.launch {
            try {
                when (link) {
                    "support" -> fireEvent(SNSViewModel.ShowSupportEvent)
                    "gtc" -> {
                        // For the terms, inline HTML takes precedence over the URL. If both
                        // strings are missing or empty, the tap does nothing.
                        val html = getString("sns_tos_GTC_html") ?: ""
                        val url = getString("sns_tos_GTC_url") ?: ""
                        if (html.isNotEmpty()) {
                            fireEvent(ShowTermsEvent(html))
                        } else if (url.isNotEmpty()) {
                            onLinkClicked(url)
                        }
                    }
                    "pp" -> {
                        // The agreement's own privacy policy wins over the localized fallback strings.
                        val privacyPolicy = settings.agreements?.firstOrNull()?.privacyPolicy
                        val html = privacyPolicy?.html ?: getString("sns_tos_PP_html") ?: ""
                        val url = privacyPolicy?.url ?: getString("sns_tos_PP_url") ?: ""
                        // Unlike the terms branch, the privacy policy opens the URL first and
                        // falls back to inline HTML only when the URL is empty.
                        if (url.isNotEmpty()) {
                            onLinkClicked(url)
                        } else if (html.isNotEmpty()) {
                            fireEvent(ShowTermsEvent(html))
                        }
                    }
                    else -> onLinkClicked(link)
                }
            } catch (e: Exception) {
                // The failure is logged twice: once for the KIBANA logger type and once through
                // the default loggers.
                LogManager.forTypes(LoggerType.KIBANA)
                    .e(tagOf(this), "An error when a user clicks on terms links...", e)
                LogManager.e(tagOf(this), "An error when a user clicks on terms links...", e)
            }
        }
    }

    private suspend fun showInitialStatus(params: DocumentItemsParams) {
        mutateState {
            // A submitted applicant skips the initial content and goes to loadApplicantState
            // instead.
            if (params.applicant.isSubmitted()) {
                loadApplicantState()
            } else {
                val title = getString("sns_status_INITIAL_title")
                val subtitle = getString("sns_status_INITIAL_subtitle")
                val footer = if (isAgreementSkipped()) {
                    getString("sns_status_INITIAL_footerHtml_noAgreement")
                } else {
                    getString("sns_status_INITIAL_footerHtml")
                }
                // Only the documents chosen by documentsToShow for this applicant appear, and each
                // item is built with ApplicantStatus.None.
                val items = documentsToShow(params.documents, params.applicant).map { document ->
                    viewItemForDocument(settings, document, ApplicantStatus.None, params = params)
                }
                ApplicantStatusState.ContentState(
                    title,
                    subtitle,
                    footer,
                    items,
                    getString("sns_status_INITIAL_action_continue")
                )
            }
        }
    }

    private suspend fun showReviewedStatus(state: ApplicantStatusState) {
        // Replaces the whole state with the given one, without merging it with the current state.
        mutateState { state }
    }

    /**
     * Uses the document type's raw value as the title, with no string lookup.
     */
    object DocumentTypeTitleMapper : (Document) -> CharSequence {
        override fun invoke(document: Document): CharSequence {
            return document.type.value
        }
    }
}
