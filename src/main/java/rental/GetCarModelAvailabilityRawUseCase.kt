package rental

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.api.CarRentalService
import com.garteren.android.car_rental.data.model.CarModelsResponse
import io.reactivex.rxjava3.core.Single

/**
 * The availability and prices of one car model for a start date and package length, with the
 * voucher discount if a code is given (GET /v1/car-models/availability).
 */
class GetCarModelAvailabilityRawUseCase(
    private val service: CarRentalService,
) {
    fun execute(
        page: Int,
        size: Int,
        voucherCode: String,
        startDate: String,
        duration: Int,
        modelName: String = "",
        brandName: List<String> = emptyList(),
        resellerServiceAreaId: String = "",
    ): Single<BaseResponse<CarModelsResponse>> =
        service.getCarModelAvailability(page, size, voucherCode, startDate, duration, modelName, brandName, resellerServiceAreaId)
}
