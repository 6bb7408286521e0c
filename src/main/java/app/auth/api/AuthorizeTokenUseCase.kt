/*
 * Requests an authorization code: execute combines the client id and scope from a ClientAuthConfig
 * with per-call values and returns the remote source's Single unchanged.
 */
package app.auth.api

import app.auth.clientconfig.ClientAuthConfig
import app.owner.OwnerRemoteSource
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.owner.data.model.AuthCodeResponse
import io.reactivex.rxjava3.core.Single

/**
 * UseCase: ขอ authorize token
 */
class AuthorizeTokenUseCase(val api: OwnerRemoteSource) {

    /**
     * Order matters here: the arguments go positionally as response type, client id, redirect URI,
     * scope and code challenge.
     */
    fun execute(
        serviceConfig: ClientAuthConfig,
        responseType: String,
        redirectUri: String,
        codeChallenge: String
    ): Single<BaseResponse<AuthCodeResponse>> =
        api.getAuthorizeToken(
            responseType,
            serviceConfig.clientId,
            redirectUri,
            serviceConfig.scope,
            codeChallenge
        )
}
