/*
 * Shows or hides the model error text and picks the model button's clickable selector background,
 * using the error variant while the error shows.
 */
package app.evcharging.di

import androidx.core.view.isVisible
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class ModelErrorBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.modelErrorText.isVisible = show
        // Error text visibility and background both follow the same flag.
        if (show) {
            fragment.binding.modelButton.setBackgroundResource(R.drawable.selector_edittext_error_clickable)
        } else {
            fragment.binding.modelButton.setBackgroundResource(R.drawable.selector_edittext_clickable)
        }
    }
}
