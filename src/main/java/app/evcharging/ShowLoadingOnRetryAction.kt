/*
 * A retry hook that puts the view model back into the loading state, just as ShowLoadingAction
 * does.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class ShowLoadingOnRetryAction(
    private val viewModel: EvChargingStationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showLoading()
    }
}
