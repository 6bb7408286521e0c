/*
 * Returns the list of EV items from ChargingRepository unchanged, without mapping its errors or
 * the response.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.data.model.EVItem
import io.reactivex.rxjava3.core.Single

class GetEvsUseCase(private val repository: ChargingRepository) {

    fun execute(): Single<BaseResponse<List<EVItem>>> = repository.getEVs()
}
