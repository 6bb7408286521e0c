/*
 * Wraps a charging session id and a source-of-fund id into a RepayChargingRequest, then submits it
 * and translates any failure into a ChargingError.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.RepayChargingRequest
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class RepayChargingUseCase(private val repository: ChargingRepository) {
    fun execute(chargingId: String, sourceOfFundId: String): Single<BaseResponse<Unit>> {
        val request = RepayChargingRequest(
            chargingSessionId = chargingId, sourceOfFundId = sourceOfFundId
        )
        // Without ErrorMapper, callers would receive raw HttpException or network errors instead
        // of PaymentError or GeneralError.
        return repository.repayCharging(request).onErrorResumeNext(ErrorMapper)
    }
}
