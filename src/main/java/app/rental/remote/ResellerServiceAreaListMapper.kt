/*
 * Unwraps a reseller service area list response for Single.map, returning a default-constructed
 * ResellerServiceAreaListV2Response when data is null, so apply never returns null.
 */
package app.rental.remote

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaListV2Response
import io.reactivex.rxjava3.functions.Function

object ResellerServiceAreaListMapper :
    Function<BaseResponse<ResellerServiceAreaListV2Response>, ResellerServiceAreaListV2Response> {
    override fun apply(resp: BaseResponse<ResellerServiceAreaListV2Response>): ResellerServiceAreaListV2Response =
        resp.data ?: ResellerServiceAreaListV2Response()
}
