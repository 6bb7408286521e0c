/*
 * Hides the view model's loading state when a request finishes either way; the response and the
 * error may each be null and are both ignored.
 */
package quabenex

import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexViewModel

class HideLoadingBiConsumer(
    private val viewModel: EvChargingStationQuabeNexViewModel
) : (BaseResponse<ChargingSessionResponse>?, Throwable?) -> Unit {
    override fun invoke(t1: BaseResponse<ChargingSessionResponse>?, t2: Throwable?) {
        viewModel.hideLoading()
    }
}
