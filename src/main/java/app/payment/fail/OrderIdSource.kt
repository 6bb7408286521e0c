/*
 * A flatMap step that takes the charging-session response and starts the order request for that
 * session's order id. This chains the session call into the order call.
 */
package app.payment.fail

import app.charging.model.BaseOrderResponse
import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class OrderIdSource(private val viewModel: EvChargingStationPaymentFailViewModel) :
    Function<BaseResponse<ChargingSessionResponse>, SingleSource<out BaseResponse<BaseOrderResponse>>> {
    /**
     * If data or orderId is null, the use case is still called with an empty string instead of the
     * chain failing at this step.
     */
    override fun apply(t: BaseResponse<ChargingSessionResponse>): SingleSource<out BaseResponse<BaseOrderResponse>> =
        viewModel.chargingOrderUseCase.execute(t.data?.orderId ?: "")
}
