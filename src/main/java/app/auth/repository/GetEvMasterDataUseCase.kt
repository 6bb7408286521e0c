/*
 * Returns the EV master data list from ChargingRepository as is, with no parameters,
 * transformation or error mapping.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.EVMasterDataResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetEvMasterDataUseCase(private val repository: ChargingRepository) {

    fun execute(): Single<BaseResponse<List<EVMasterDataResponse>>> = repository.getEVsMasterData()
}
