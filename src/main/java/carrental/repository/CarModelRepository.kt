package carrental.repository

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.api.CarRentalService
import com.garteren.android.car_rental.data.model.CarModelsResponse
import io.reactivex.rxjava3.core.Single

/**
 * Requests one page of car model availability from the rental service.
 */
class CarModelRepository (
    private val service: CarRentalService
) {
    /**
     * Arguments are passed to the service in the same order as declared; page and size
     * choose the page, and brandName sends each brand as its own value.
     */
    fun getCarModelAvailability(
        page: Int,
        size: Int,
        voucherCode: String,
        startDate: String,
        duration: Int,
        modelName: String,
        brandName: List<String>,
        resellerServiceAreaId: String
    ): Single<BaseResponse<CarModelsResponse>> =
        service.getCarModelAvailability(
            page, size, voucherCode, startDate,
            duration, modelName, brandName, resellerServiceAreaId
        )
}
