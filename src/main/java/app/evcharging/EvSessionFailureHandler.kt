/*
 * Given a session id, runs a two-step flow on the view model: it requests failed charging sessions
 * with a loader callback, and that loader fetches EVs to pick the next screen.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class EvSessionFailureHandler(
    private val viewModel: EvChargingStationViewModel
) : Function1<String, Unit> {

    override fun invoke(sessionId: String) {
        // Failed sessions are checked first; the EV list then decides between check-in and car selection
        viewModel.getFailedChargingSessions(EvListLoader(viewModel, sessionId))
    }

    /**
     * Keeps the session id so that it reaches the navigation calls made after the EV fetch.
     */
    private class EvListLoader(
        private val viewModel: EvChargingStationViewModel,
        private val sessionId: String
    ) : Function0<Unit> {
        override fun invoke() {
            // A non-null selected EV leads to check-in for this session id, while null sends the
            // user to car selection.
            viewModel.getEVs { selectedEvItem: EVItem? ->
                if (selectedEvItem != null) {
                    viewModel.navigateToCheckIn(sessionId)
                } else {
                    viewModel.navigateToSelectCar(sessionId)
                }
            }
        }
    }
}
