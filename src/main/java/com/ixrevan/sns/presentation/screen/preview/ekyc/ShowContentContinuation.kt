/*
 * Discards the current state, whatever it holds, and switches to the content state.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class ShowContentContinuation : SnsContinuation<EkycState> {

    override suspend fun invoke(state: EkycState): EkycState {
        return EkycState.Content
    }
}
