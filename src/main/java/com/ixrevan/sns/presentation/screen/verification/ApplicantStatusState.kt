/*
 * Describes the verification status screen as a closed set of states, each pushing title,
 * subtitle, footer, document items and button text into the shared base so readers need not check
 * the subtype. Only the exitable variant adds fields of its own.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentItem
import com.ixrevan.sns.core.presentation.base.adapter.SNSModeratorCommentViewItem

internal sealed class ApplicantStatusState(
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val footer: CharSequence?,
    var documents: List<SNSDocumentItem>,
    val buttonText: CharSequence?
) : SNSViewModel.SNSViewModelState {

    companion object {
        fun empty(): ApplicantStatusState = EmptyState()
    }

    internal class EmptyState : ApplicantStatusState(null, null, null, listOf(), null)

    class ContentState(
        title: CharSequence?,
        subtitle: CharSequence?,
        footer: CharSequence?,
        documents: List<SNSDocumentItem>,
        buttonText: CharSequence?
    ) : ApplicantStatusState(title, subtitle, footer, documents, buttonText)

    /**
     * The moderator comment becomes the one and only document item; title, subtitle and button
     * stay null.
     */
    class ModeratorCommentState(viewItem: SNSModeratorCommentViewItem, footer: CharSequence?) : ApplicantStatusState(
        null, null, footer, listOf(viewItem), null
    )

    class ExitableContentState(
        val content: Map<String, Any?>,
        footer: CharSequence?,
        buttonText: CharSequence?,
        val exitConfirmation: ExitConfirmation?
    ) : ApplicantStatusState(
        title = null,
        subtitle = null,
        footer = footer,
        documents = emptyList(),
        buttonText = buttonText
    )
}
