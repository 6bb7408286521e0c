/*
 * Ignores the incoming state and replaces it with an OAuth request carrying the given url and
 * code.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class RequestOAuthContinuation(
    private val url: String,
    private val code: String
) : SnsContinuation<EkycState> {

    override suspend fun invoke(state: EkycState): EkycState {
        return EkycState.OAuthRequest(url, code)
    }
}
