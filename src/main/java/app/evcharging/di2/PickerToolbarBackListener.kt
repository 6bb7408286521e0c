/*
 * Handles the toolbar back press in the picker by popping the back stack without storing any
 * result, so the previous screen gets no value under the title key.
 */
package app.evcharging.di2

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.ev_charging_station.presentation.scene.picker.EvChargingStationPickerFragment

class PickerToolbarBackListener(
    private val fragment: EvChargingStationPickerFragment
) : EvmeToolbar.OnBackPressedListener {

    override fun onBackPressed() {
        fragment.findNavController().popBackStack()
    }

}
