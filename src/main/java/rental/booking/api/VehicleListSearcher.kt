/*
 * Runs one page of the vehicle search, passing the request with an explicit page number and size
 * to the delegate, while VehicleListPager streams paged results instead. Errors are not mapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest
import com.garteren.android.rental.data.model.sellingProducts.SellingProductsResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class VehicleListSearcher(
  private val api: RentalServiceDelegate
) {

  fun execute(
    searchVehicleListRequest: SearchVehicleListRequest,
    pageNo: Int,
    pageSize: Int
  ): Single<BaseResponse<SellingProductsResponse>> {
    return api.searchVehicleList(searchVehicleListRequest, pageNo, pageSize)
  }
}
