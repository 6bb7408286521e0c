/*
 * Loads one charging session's details by id from ChargingRepository, passing the id through and
 * the response back unchanged.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.VoltalitySessionResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetVoltalitySessionUseCase(private val repository: ChargingRepository) {

    fun execute(chargingSessionId: String): Single<BaseResponse<VoltalitySessionResponse>> =
        repository.getVoltalitySession(chargingSessionId)
}
