/*
 * Hides the view model's loading state when a charging-session request finishes, as a callback
 * that takes both the response and the error. It ignores both arguments, so it acts the same on
 * success and failure.
 */
package evcharging.complete.callbacks

import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteViewModel

class HideLoadingBiConsumer<T1, T2>(private val viewModel: EvChargingStationChargingCompleteViewModel) :
    (BaseResponse<ChargingSessionResponse>?, Throwable?) -> Unit {
    override fun invoke(response: BaseResponse<ChargingSessionResponse>?, e: Throwable?) {
        viewModel.hideLoading()
    }
}
