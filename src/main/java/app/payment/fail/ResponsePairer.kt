/*
 * A stateless BiFunction for zip-style operators that packs the session response and the order
 * response into one Pair. A single downstream callback can then take both results together.
 */
package app.payment.fail

import app.charging.model.BaseOrderResponse
import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.functions.BiFunction
import kotlin.Pair

object ResponsePairer : BiFunction<BaseResponse<ChargingSessionResponse>, BaseResponse<BaseOrderResponse>, Pair<BaseResponse<ChargingSessionResponse>, BaseResponse<BaseOrderResponse>>> {
    override fun apply(
        t1: BaseResponse<ChargingSessionResponse>,
        t2: BaseResponse<BaseOrderResponse>
    ): Pair<BaseResponse<ChargingSessionResponse>, BaseResponse<BaseOrderResponse>> = Pair(t1, t2)
}
