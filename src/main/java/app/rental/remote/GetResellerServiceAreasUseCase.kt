/*
 * Fetches reseller service areas and returns the wrapped response as is, unlike
 * GetAllResellersUseCase, which unwraps its data through a mapper.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaResponse
import io.reactivex.rxjava3.core.Single

class GetResellerServiceAreasUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(): Single<BaseResponse<ResellerServiceAreaResponse>> = api.getResellerServiceAreas()
}
