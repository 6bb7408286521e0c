package app.evcharging.di

import androidx.core.view.isVisible
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

/**
 * Shows or hides the province plate error text and swaps the province plate button background to match.
 */
class ProvincePlateErrorBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.provincePlateErrorText.isVisible = show
        if (show) {
            fragment.binding.provincePlateButton.setBackgroundResource(R.drawable.shape_edittext_error_v2)
        } else {
            fragment.binding.provincePlateButton.setBackgroundResource(R.drawable.shape_edittext_normal)
        }
    }
}
