/*
 * Fetches the province list from the address repository, returned as one Single wrapped in a
 * BaseResponse.
 */
package location.district

import app.data.repository.AddressRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.ProvinceData
import io.reactivex.rxjava3.core.Single

class GetProvincesUseCase(
    private val service: AddressRepository
) {
    fun execute(): Single<BaseResponse<List<ProvinceData>>> = service.getProvinces()
}
