/*
 * The success callback for the paired session and order request. It writes the session data and
 * the nested order into the view model's LiveData through value, so it must run on the main
 * thread.
 */
package app.payment.fail

import androidx.lifecycle.MutableLiveData
import app.charging.model.BaseOrderResponse
import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel
import kotlin.Pair

class SessionAndOrderUpdater(private val viewModel: EvChargingStationPaymentFailViewModel) :
    (Pair<BaseResponse<ChargingSessionResponse>, BaseResponse<BaseOrderResponse>>) -> Unit {
    override fun invoke(result: Pair<BaseResponse<ChargingSessionResponse>, BaseResponse<BaseOrderResponse>>) {
        // sessionInfo is exposed as LiveData, so the next line casts it to MutableLiveData to
        // write it. The cast throws if the instance is not mutable.
        val (sessionResponse, orderResponse) = result
        (viewModel.sessionInfo as MutableLiveData<ChargingSessionResponse?>).value = sessionResponse.data
        viewModel.orderInfo.value = orderResponse.data?.order
    }
}
