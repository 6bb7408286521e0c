package app.charging.api

import com.garteren.android.base.data.api.BaseService
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.GetPartnerTokenResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class PartnerTokenApi(
    val baseService: BaseService,
) {
    // The first parameter of getCustomerToken keeps its default value
    fun getCustomerPartnerToken(
        clientId: String,
        code: String,
        codeVerifier: String,
    ): Single<String> =
        baseService.getCustomerToken(
            clientId = clientId,
            authCode = code,
            codeVerifier = codeVerifier,
        )
            .map(PartnerTokenMapper)
            .onErrorResumeNext(ErrorFallback)

    /**
     * A response without data, or data without a token, fails with a NullPointerException (an
     * Rx stream carries no null token).
     */
    object PartnerTokenMapper : Function<BaseResponse<GetPartnerTokenResponse>, String> {
        override fun apply(t: BaseResponse<GetPartnerTokenResponse>): String =
            t.data?.token ?: throw NullPointerException("no partner token")
    }

    /**
     * Re-emits the same Throwable, so subscribers see the original failure unchanged.
     */
    object ErrorFallback : Function<Throwable, SingleSource<out String>> {
        override fun apply(t: Throwable): SingleSource<out String> =
            Single.error(t)
    }
}
