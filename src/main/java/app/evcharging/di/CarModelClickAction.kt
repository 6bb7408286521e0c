/*
 * Forwards a car-model click to the fragment's view model, passing the model text from lsViewModel
 * or an empty string when it is null.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

internal class CarModelClickAction(
    private val fragment: EvChargingStationAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onModelClicked(
            fragment.lsViewModel.textEvChargingStationAddCarModel.value ?: ""
        )
    }
}
