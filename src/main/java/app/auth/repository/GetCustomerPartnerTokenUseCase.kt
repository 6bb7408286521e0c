/*
 * Exchanges a client id, authorization code and code verifier for a partner token string.
 */
package app.auth.repository

import app.charging.api.PartnerTokenApi
import io.reactivex.rxjava3.core.Single

class GetCustomerPartnerTokenUseCase(private val repository: PartnerTokenApi) {
    /**
     * The !! throws on a null token, so the Single fails instead of emitting null.
     */
    fun execute(clientId: String, code: String, codeVerifier: String): Single<String> =
        repository.getCustomerPartnerToken(clientId, code, codeVerifier).map { it!! }
}
