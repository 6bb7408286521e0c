/*
 * Reduces a foreigner response to a Boolean for Single.map, where missing data or a null
 * isForeigner flag yields false.
 */
package app.rental.remote

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.ForeignerResponse
import io.reactivex.rxjava3.functions.Function

object ForeignerResponseMapper : Function<BaseResponse<ForeignerResponse>, Boolean> {
    override fun apply(resp: BaseResponse<ForeignerResponse>): Boolean = resp.data?.isForeigner ?: false
}
