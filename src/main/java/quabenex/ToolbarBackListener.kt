/*
 * Handles the toolbar's back press by popping one destination off the fragment's navigation back
 * stack.
 */
package quabenex

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexFragment

class ToolbarBackListener(
    private val fragment: EvChargingStationQuabeNexFragment
) : EvmeToolbar.OnBackPressedListener {

    override fun onBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
