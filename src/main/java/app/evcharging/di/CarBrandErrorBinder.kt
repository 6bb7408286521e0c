/*
 * Toggles the car brand error state by showing or hiding the error text and swapping the brand
 * button between its error and normal backgrounds.
 */
package app.evcharging.di

import androidx.core.view.isVisible
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class CarBrandErrorBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.carBrandErrorText.isVisible = show
        // The background always follows the same flag as the error text's visibility.
        if (show == true) {
            fragment.binding.carBrandButton.setBackgroundResource(R.drawable.shape_edittext_error_v2)
        } else {
            fragment.binding.carBrandButton.setBackgroundResource(R.drawable.shape_edittext_normal)
        }
    }
}
