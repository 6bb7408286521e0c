/*
 * Forwards a province-plate click to the fragment's view model, passing the plate text from
 * lsViewModel or an empty string when it is null.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

internal class ProvincePlateClickAction(
    private val fragment: EvChargingStationAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onProvincePlateClicked(
            fragment.lsViewModel.textEvChargingStationAddCarProvincePlateNumber.value ?: ""
        )
    }
}
