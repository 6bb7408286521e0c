/*
 * Fetches every reseller service area and unwraps the response with ResellerServiceAreaListMapper,
 * so missing data becomes a default-constructed object.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaListV2Response
import io.reactivex.rxjava3.core.Single

class GetAllResellersUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(): Single<ResellerServiceAreaListV2Response> =
        api.getAllReseller().map(ResellerServiceAreaListMapper)
}
