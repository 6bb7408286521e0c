/*
 * Used as a function that takes the chosen string: it stores it in the previous back stack entry's
 * saved state, under the key given by the fragment's title argument, then pops the picker. If
 * there is no previous entry, nothing is stored but the pop still happens.
 */
package app.evcharging.di2

import androidx.navigation.fragment.findNavController
import com.garteren.android.ev_charging_station.presentation.scene.picker.EvChargingStationPickerFragment

class PickerTitleResultCallback(
    private val fragment: EvChargingStationPickerFragment
) : (String) -> Unit {

    override fun invoke(title: String) {
        val previousStackEntry = fragment.findNavController().previousBackStackEntry
        // Pass the result to the previous screen
        previousStackEntry?.savedStateHandle?.set(fragment.arg.title, title)
        fragment.findNavController().popBackStack()
    }

}
