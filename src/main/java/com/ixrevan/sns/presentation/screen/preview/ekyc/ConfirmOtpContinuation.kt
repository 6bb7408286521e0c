package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.common.errorText
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantActionResponse

/**
 * Shows the error of a failed code confirmation on the confirmation state
 * and resets the resend timer.
 */
internal class ConfirmOtpContinuation(
    private val viewModel: SNSEkycViewModel,
    private val exception: Exception,
    private val response: ApplicantActionResponse
) : SnsContinuation<EkycState> {

    /**
     * Rebuilds the confirmation state rather than using the incoming one, then adds the error
     * text; timer 0 so the resend action is offered at once.
     */
    override suspend fun invoke(state: EkycState): EkycState {
        return viewModel.loadConfirmationState().copy(
            errorMessage = exception.errorText(viewModel.loadDynamicData()),
            buttonText = viewModel.localized("sns_confirmation_code_action_resend"),
            timer = 0L,
            response = response
        )
    }
}
