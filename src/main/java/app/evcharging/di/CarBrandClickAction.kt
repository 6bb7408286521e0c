/*
 * Forwards a car-brand click to the fragment's view model, passing the brand text from lsViewModel
 * or an empty string when it is null.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

internal class CarBrandClickAction(
    private val fragment: EvChargingStationAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onCarBrandClicked(
            fragment.lsViewModel.textEvChargingStationAddCarBrand.value ?: ""
        )
    }
}
