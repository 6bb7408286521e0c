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
     * Arguments are passed to the service in the same order as declared; pageNum and pageSize
     * choose the page, and durationList sends each duration as its own value.
     */
    fun getCarModelAvailability(
        version: Int,
        pageSize: Int,
        reseller: String,
        carOption: String,
        pageNum: Int,
        startDeliveryTime: String,
        durationList: List<String>,
        brands: String
    ): Single<BaseResponse<CarModelsResponse>> =
        service.getCarModelAvailability(
            version, pageSize, reseller, carOption,
            pageNum, startDeliveryTime, durationList, brands
        )
}
