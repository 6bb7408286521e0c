/*
 * Forwards a sub-model click to the fragment's view model, passing the sub-model text from
 * lsViewModel or an empty string when it is null.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

internal class SubModelClickAction(
    private val fragment: EvChargingStationAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSubModelClicked(
            fragment.lsViewModel.textEvChargingStationAddCarSubModel.value ?: ""
        )
    }
}
