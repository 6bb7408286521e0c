/*
 * Writes the chosen car brand into the brand field, or the localized select-brand prompt when none
 * is chosen; as a (String) -> Unit it is invoked like a function with the label.
 */
package app.evcharging.di

import androidx.core.content.ContextCompat
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class BrandTextBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (String) -> Unit {
    override fun invoke(label: String) {
        val textView = fragment.binding.carBrandInput
        // Blank covers empty and whitespace-only labels such as "  ", which show the prompt in the
        // lighter grey 300 rather than the label.
        if (label.isBlank()) {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.magnetic_grey_300
                )
            )
            textView.text = fragment.lsViewModel.textEvChargingStationAddCarSelectBrand.value
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.magnetic_grey_800
                )
            )
            textView.text = label
        }
    }
}
