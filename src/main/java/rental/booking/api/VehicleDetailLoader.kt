/*
 * Loads selling product details for a vehicle detail request through the delegate; the Single is
 * returned directly, so any HTTP or network error reaches the caller unchanged.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class VehicleDetailLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(request: VehicleDetailRequest): Single<BaseResponse<SellingProductResponse>> {
    return api.getVehicleDetail(request)
  }
}
