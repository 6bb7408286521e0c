/*
 * A no-argument action that forwards a save-button click straight to the fragment's view model,
 * with no checks.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

internal class SaveButtonAction(
    private val fragment: EvChargingStationAddEditFragment
): ()-> Unit {
    override fun invoke() {
        fragment.viewModel.onSaveBtnClicked()
    }
}
