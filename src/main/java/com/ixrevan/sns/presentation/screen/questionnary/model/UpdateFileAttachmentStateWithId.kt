/*
 * State reducer returning a copy of the view state whose pages are replaced by the given list and
 * whose file attachment, when present, is updated with the given loading flag and its own id.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.sns.core.presentation.form.HostViewModel

class UpdateFileAttachmentStateWithId(
    private val pages: List<HostViewModel.Page>,
    private val isLoading: Boolean,
) : suspend (SNSQuestionnaireViewModel.SNSQuestionnaireViewState) -> SNSQuestionnaireViewModel.SNSQuestionnaireViewState {
    override suspend fun invoke(viewState: SNSQuestionnaireViewModel.SNSQuestionnaireViewState): SNSQuestionnaireViewModel.SNSQuestionnaireViewState {
        return viewState.copy(
            fileAttachment = viewState.fileAttachment?.let { it.update(isLoading, it.id) },
            pages = pages,
        )
    }
}
