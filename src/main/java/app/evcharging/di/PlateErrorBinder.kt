/*
 * Shows or hides the plate number error and chooses its message from the current input text.
 */
package app.evcharging.di

import androidx.core.view.isVisible
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class PlateErrorBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.plateNumberErrorText.isVisible = show
        if (show) {
            // Empty or blank input gets the required-field message, and anything else gets the
            // enter-plate message. For example, "  " counts as blank and gets the required
            // message.
            fragment.binding.plateNumberErrorText.text = if (
                fragment.binding.plateNumberInput.text.isNullOrBlank()
            ) {
                fragment.lsViewModel.textEvChargingStationAddCarErrorRequired.value
            } else {
                fragment.lsViewModel.textEvChargingStationAddCarErrorEnterPlate.value
            }
            fragment.binding.plateNumberInput.setBackgroundResource(R.drawable.shape_edittext_error_v2)
        } else {
            // Hiding restores the fill selector but leaves the last error text in place.
            fragment.binding.plateNumberInput.setBackgroundResource(R.drawable.selector_edittext_fill)
        }
    }
}
