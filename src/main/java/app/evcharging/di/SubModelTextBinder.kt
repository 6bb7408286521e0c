/*
 * Writes the chosen sub-model into the sub-model field, falling back to the localized
 * select-sub-model prompt when the value is blank.
 */
package app.evcharging.di

import androidx.core.content.ContextCompat
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import com.pttplc.EVme.R

class SubModelTextBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (String) -> Unit {
    override fun invoke(subModel: String) {
        val textView = fragment.binding.subModelInput
        // Blank includes whitespace-only input such as "  ". The prompt is then shown in grey 300,
        // while any real sub-model is shown in the darker grey 800.
        if (subModel.isBlank()) {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.magnetic_grey_300
                )
            )
            textView.text = fragment.lsViewModel.textEvChargingStationAddCarSelectSubModel.value
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.magnetic_grey_800
                )
            )
            textView.text = subModel
        }
    }
}
