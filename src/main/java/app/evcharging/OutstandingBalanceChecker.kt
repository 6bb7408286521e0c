/*
 * Checks a charging-sessions response for an unpaid session: the first listed session triggers the
 * outstanding balance dialog, and otherwise control passes to onNoSessions.
 */
package app.evcharging

import app.charging.model.ChargingSessionResponse
import app.charging.model.ChargingSessionsListResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class OutstandingBalanceChecker(
    private val viewModel: EvChargingStationViewModel,
    private val onNoSessions: () -> Unit
) : Function1<BaseResponse<ChargingSessionsListResponse>, Unit> {

    override fun invoke(response: BaseResponse<ChargingSessionsListResponse>) {
        // Null data, a null list and an empty list all give null here, so each of them falls
        // through to onNoSessions.
        val session: ChargingSessionResponse? =
            response.data
                ?.chargingSessions
                ?.firstOrNull()

        if (session != null) {
            // Loading is hidden only on this branch; the onNoSessions path must handle the
            // indicator itself.
            viewModel.hideLoading()
            viewModel.showOutstandingBalanceDialog.value = session.externalReferenceId
        } else {
            onNoSessions()
        }
    }
}
