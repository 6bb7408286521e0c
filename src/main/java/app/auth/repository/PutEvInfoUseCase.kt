/*
 * Sends an EV's brand, model, sub-model, plate, province code and active flag to
 * ChargingRepository; carId may be null and is forwarded as given.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class PutEvInfoUseCase(private val repository: ChargingRepository) {

    fun execute(
        carId: String?,
        brand: String,
        model: String,
        subModel: String,
        plateNumber: String,
        provinceCode: Int,
        isActive: Boolean
    ): Single<BaseResponse<Unit>> =
        repository.putEVInfo(carId, brand, model, subModel, plateNumber, provinceCode, isActive)
}
