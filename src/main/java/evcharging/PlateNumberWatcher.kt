/*
 * Feeds the plate-number field into the add/edit view model after every edit.
 */
package evcharging

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

/**
 * Hands each change of the plate-number field to the add/edit view model.
 */
class PlateNumberWatcher(private val fragment: EvChargingStationAddEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string, so the view model always gets a
        // non-null plate.
        fragment.viewModel.setPlateNumber(s?.toString().orEmpty())
    }
}
