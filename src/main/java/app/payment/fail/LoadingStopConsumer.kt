/*
 * A (result, error) callback for the paired session and order request. It hides loading whichever
 * way the request ends.
 */
package app.payment.fail

import app.charging.model.BaseOrderResponse
import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel
import kotlin.Pair

class LoadingStopConsumer(private val viewModel: EvChargingStationPaymentFailViewModel) :
    (Pair<BaseResponse<ChargingSessionResponse>, BaseResponse<BaseOrderResponse>>?, Throwable?) -> Unit {
    /**
     * The callback runs whether result or throwable is set, so loading is cleared on success and
     * on failure alike.
     */
    override fun invoke(
        result: Pair<BaseResponse<ChargingSessionResponse>, BaseResponse<BaseOrderResponse>>?,
        throwable: Throwable?
    ) = viewModel.hideLoading()
}
