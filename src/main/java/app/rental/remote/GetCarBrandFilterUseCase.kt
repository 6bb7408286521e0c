/*
 * Fetches the car brand filter items from the car rental repository and returns the wrapped Single
 * response unchanged, without mapping.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import io.reactivex.rxjava3.core.Single

class GetCarBrandFilterUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(): Single<BaseResponse<List<BrandFilterDataItem>>> = api.getCarBrandFilter()
}
