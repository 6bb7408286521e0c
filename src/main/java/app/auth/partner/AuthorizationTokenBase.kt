/*
 * Runs a PKCE authorization-code flow for a partner token. It makes a verifier and its challenge,
 * asks the authorize API for a code, then exchanges that code and the same verifier for the token
 * string. The chain subscribes on the io scheduler and delivers on the ui scheduler. The caller's
 * loading callbacks run on subscribe and on completion. The subscription is added to the inherited
 * disposables.
 */
package app.auth.partner

import app.analytics2.RemoteConfigAccessor
import app.auth.api.AuthorizeTokenUseCase
import app.auth.clientconfig.ClientAuthConfig
import app.auth.repository.GetCustomerPartnerTokenUseCase
import app.util4.PkceUtils
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.ChargingStationConfig
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.URLEncoder

abstract class AuthorizationTokenBase(
    private val authApi: AuthorizeTokenUseCase,
    private val tokenRepository: GetCustomerPartnerTokenUseCase,
    private val schedulers: Schedulers,
    remoteConfigAccessor: RemoteConfigAccessor
) : BaseErrorEventViewModel() {

    val chargingStationConfig: ChargingStationConfig = remoteConfigAccessor.chargingStationConfig

    fun getPartnerToken(
        clientAuthConfig: ClientAuthConfig,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // PKCE: request an auth code, then exchange it for the partner token
        val codeVerifier = PkceUtils.generateCodeVerifier()
        val codeChallenge = PkceUtils.generateCodeChallange(codeVerifier)

        // The redirect URI from remote config is URL-encoded as UTF-8 before it is sent.
        disposables += authApi.execute(
            serviceConfig = clientAuthConfig,
            responseType = "code",
            redirectUri = URLEncoder.encode(chargingStationConfig.authorizeRedirect, "utf-8"),
            codeChallenge = codeChallenge
        )
             .flatMap {
                 // The flatMap closure captures codeVerifier, so the exchange sends the same value
                 // whose challenge went out first. A missing authCode becomes an empty string, so
                 // the exchange is still attempted.
                 tokenRepository.execute(
                     clientId = clientAuthConfig.clientId,
                     code = it.data?.authCode ?: "",
                     codeVerifier = codeVerifier
                 )
             }.subscribeOn(schedulers.io)
            .observeOn(schedulers.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError) { onSuccess(it) }
    }
}
