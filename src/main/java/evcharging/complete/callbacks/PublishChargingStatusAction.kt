/*
 * Writes a charging-session response's payment status into the view model's chargingStatus, paired
 * with isRepay as it stands at that moment, in the shape ChargingStatusObserver takes. A response
 * with null data publishes a null status.
 */
package evcharging.complete.callbacks

import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteViewModel

class PublishChargingStatusAction(private val viewModel: EvChargingStationChargingCompleteViewModel) :
    (BaseResponse<ChargingSessionResponse>) -> Unit {
    override fun invoke(response: BaseResponse<ChargingSessionResponse>) {
        viewModel.chargingStatus.value =
            response.data?.paymentStatus to viewModel.isRepay
    }
}
