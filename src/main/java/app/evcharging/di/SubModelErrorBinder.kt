/*
 * Shows or hides the sub-model error text and picks the sub-model button's clickable selector
 * background, using the error variant while the error shows.
 */
package app.evcharging.di

import androidx.core.view.isVisible
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class SubModelErrorBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.subModelErrorText.isVisible = show
        // Text visibility and background both follow the same flag.
        if (show) {
            fragment.binding.subModelButton.setBackgroundResource(R.drawable.selector_edittext_error_clickable)
        } else {
            fragment.binding.subModelButton.setBackgroundResource(R.drawable.selector_edittext_clickable)
        }
    }
}
