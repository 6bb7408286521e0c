/*
 * When the resend timer ends, this rebuilds the confirmation state from the current one and shows
 * the resend label.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class ResendCodeTimerCompleteContinuation(
    private val viewModel: SNSEkycViewModel
) : SnsContinuation<EkycState> {

    override suspend fun invoke(state: EkycState): EkycState {
        // The timer field is left as loadConfirmationState returns it.
        return viewModel.loadConfirmationState(state).copy(
            buttonText = viewModel.localized("sns_confirmation_code_action_resend")
        )
    }
}
