/*
 * Looks up provinces, districts and sub-districts through BaseService and returns its Singles
 * unchanged. Each level needs the ids above it, so a caller fetches provinces first, then the
 * districts of one province, then the sub-districts for that province and district.
 */
package app.data.repository

import com.garteren.android.base.data.api.BaseService
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData

import io.reactivex.rxjava3.core.Single

class AddressRepository(private val service: BaseService) {

    fun getProvinces(): Single<BaseResponse<List<ProvinceData>>> = service.getProvinces()

    fun getDistricts(provinceId: String): Single<BaseResponse<List<DistrictData>>> =
        service.getDistricts(provinceId)

    fun getSubDistricts(
        provinceId: String,
        districtId: String
    ): Single<BaseResponse<List<SubDistrictData>>> =
        service.getSubDistricts(provinceId, districtId)

}
