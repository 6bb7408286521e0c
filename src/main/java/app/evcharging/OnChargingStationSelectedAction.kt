/*
 * Decides where to go after a charging station is chosen, using its URL.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class OnChargingStationSelectedAction(
    private val viewModel: EvChargingStationViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        // Only an explicit true enables charging. A false or null value takes the else branch.
        if (viewModel.isFeatureChargingEnabled.value == true) {
            viewModel.getFailedChargingSessions {
                // Runs after the failed-session lookup finishes. A non-null EV result opens the
                // map, and null sends the user to car selection with the same URL.
                viewModel.getEVs {
                    if (it != null) {
                        viewModel.navigateMap(url)
                    } else {
                        viewModel.navigateToSelectCar(url)
                    }
                }
            }
        } else {
            viewModel.hideLoading()
            viewModel.navigateMap(url)
        }
    }
}
