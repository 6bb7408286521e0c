/*
 * Writes the chosen model into the model field, falling back to the localized select-model prompt
 * when the model is blank.
 */
package app.evcharging.di

import androidx.core.content.ContextCompat
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class ModelTextBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (String) -> Unit {
    override fun invoke(model: String) {
        val textView = fragment.binding.modelInput
        // Blank includes whitespace-only input such as "  ". The prompt is then shown in grey 300,
        // while any real model name is shown in the darker grey 800.
        if (model.isBlank()) {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.magnetic_grey_300
                )
            )
            textView.text = fragment.lsViewModel.textEvChargingStationAddCarSelectModel.value
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.magnetic_grey_800
                )
            )
            textView.text = model
        }
    }
}
