/*
 * Each tick rebuilds the confirmation state from the current one, showing the duration as button
 * text and storing it in timer.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class ResendCodeTimerTickContinuation(
    private val viewModel: SNSEkycViewModel,
    private val duration: Long
) : SnsContinuation<EkycState> {

    override suspend fun invoke(state: EkycState): EkycState {
        return viewModel.loadConfirmationState(state).copy(
            buttonText = viewModel.resendTimerText(duration),
            timer = duration
        )
    }
}
