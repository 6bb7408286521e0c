/*
 * Stores the response's data in the view model's chargingInfo holder, where
 * NavigateToTransactionDetailAction later reads the payment id.
 */
package quabenex

import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexViewModel

class StoreChargingInfoAction(
    private val viewModel: EvChargingStationQuabeNexViewModel
) : (BaseResponse<ChargingSessionResponse>) -> Unit {
    override fun invoke(response: BaseResponse<ChargingSessionResponse>) {
        viewModel.chargingInfo.value = response.data
    }
}
