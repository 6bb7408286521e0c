/*
 * Replaces any current state with an error state for failed OAuth data confirmation, taking the
 * message from the exception and the texts from localization.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.common.errorText
import com.ixrevan.sns.core.data.listener.SNSIconHandler

/**
 * Builds the failure state shown when OAuth data confirmation fails.
 */
internal class ConfirmOAuthDataContinuation(
    private val viewModel: SNSEkycViewModel,
    private val exception: Exception
) : SnsContinuation<EkycState> {

    override suspend fun invoke(state: EkycState): EkycState {
        // Only the title falls back to a fixed text; the button label may stay null.
        return EkycState.Error(
            title = viewModel.localized("sns_confirmation_result_ekyc_failure_title") ?: "Error",
            message = exception.errorText(viewModel.loadDynamicData()),
            icon = SNSIconHandler.SNSResultIcons.FAILURE.imageName,
            buttonText = viewModel.localized("sns_confirmation_result_action_tryAgain"),
            updateForm = true
        )
    }
}
