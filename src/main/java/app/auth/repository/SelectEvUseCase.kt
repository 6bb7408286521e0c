/*
 * Builds a SelectedEVRequest from an account type and item id, then sends it to
 * ChargingRepository; errors reach the caller unmapped.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.data.model.SelectedEVRequest
import io.reactivex.rxjava3.core.Single

class SelectEvUseCase(private val repository: ChargingRepository) {
    fun execute(accountType: app.charging.model.AccountType, itemId: String): Single<BaseResponse<Unit>> {
        val requestData =
            SelectedEVRequest(selectedCarType = accountType, selectedCarId = itemId)
        return repository.performSelectEV(requestData)
    }
}
