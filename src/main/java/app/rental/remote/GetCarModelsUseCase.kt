/*
 * Requests a page of car models from CarModelRepository, passing each filter by name so the
 * several String and Int parameters cannot be swapped.
 */
package app.rental.remote

import carrental.repository.CarModelRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.CarModelsResponse
import io.reactivex.rxjava3.core.Single

class GetCarModelsUseCase(
    private val api: CarModelRepository,
) {
    /**
     * brandId, bookingDateId and carModelTag default to empty values. carBrand and carModelId have
     * no default, so callers must always name them after any skipped parameter.
     */
    fun execute(
        limit: Int,
        page: Int,
        brandId: String = "",
        carBrand: String,
        sortBy: Int,
        bookingDateId: String = "",
        carModelTag: List<String> = emptyList(),
        carModelId: String,
    ): Single<BaseResponse<CarModelsResponse>> {
        return api.getCarModelAvailability(
            limit = limit,
            page = page,
            brandId = brandId,
            carBrand = carBrand,
            sortBy = sortBy,
            bookingDateId = bookingDateId,
            carModelTag = carModelTag,
            carModelId = carModelId,
        )
    }
}
