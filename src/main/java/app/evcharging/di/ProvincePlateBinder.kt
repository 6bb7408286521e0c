/*
 * Writes the chosen province plate label into its field, or the localized select-province prompt
 * when the label is blank.
 */
package app.evcharging.di

import androidx.core.content.ContextCompat
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class ProvincePlateBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (String) -> Unit {
    override fun invoke(label: String) {
        val textView = fragment.binding.provincePlateInput
        // Blank and whitespace-only labels show the prompt in grey 300. Any other label is shown
        // as given in grey 800, so the color marks whether a value is set.
        if (label.isBlank()) {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.magnetic_grey_300
                )
            )
            textView.text = fragment.lsViewModel.textEvChargingStationAddCarSelectProvincePlateNumber.value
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
