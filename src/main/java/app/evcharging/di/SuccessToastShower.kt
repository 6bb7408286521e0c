/*
 * Shows a success toast with duration 3000. Once the toast is dismissed, it sets update_ev_key to
 * true on the previous back stack entry and pops this screen.
 */
package app.evcharging.di

import androidx.navigation.fragment.findNavController
import app.dialog.AlertDialogModel
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

class SuccessToastShower(
    private val fragment: EvChargingStationAddEditFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val model = AlertDialogModel(
            content = fragment.lsViewModel.textCommonSuccessful.value ?: "",
            onToastDismissCallback = UpdateBackAction(fragment),
            duration = 3000
        )
        fragment.onShowToastDialog(model)
    }

    /**
     * Runs as the toast's dismiss callback, so navigation waits for dismissal rather than
     * happening when the toast is shown. Without a previous entry the flag is skipped, but the pop
     * still runs.
     */
    private class UpdateBackAction(
        private val fragment: EvChargingStationAddEditFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "update_ev_key",
                true
            )
            fragment.findNavController().popBackStack()
        }
    }
}
