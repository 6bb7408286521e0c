/*
 * Finishes a delete by setting delete_ev_key to true in the previous back stack entry's saved
 * state and then popping this screen.
 */
package app.evcharging.di

import androidx.navigation.fragment.findNavController
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

class DeleteBackAction(
    private val fragment: EvChargingStationAddEditFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Without a previous entry the flag is skipped, but the pop still runs.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "delete_ev_key",
            true
        )
        fragment.findNavController().popBackStack()
    }
}
