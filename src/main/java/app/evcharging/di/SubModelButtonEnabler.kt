/*
 * Enables or disables the sub-model button to match the given flag, with no other change to the
 * view.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

class SubModelButtonEnabler(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.subModelButton.isEnabled = enabled
    }
}
