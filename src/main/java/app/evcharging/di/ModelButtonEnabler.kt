/*
 * Enables or disables the model button to match the given flag, with no other change to the view.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

class ModelButtonEnabler(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.modelButton.isEnabled = enabled
    }
}
