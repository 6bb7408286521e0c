/*
 * Handles the toolbar back press on the confirm screen: it sets a flag saying the user came back
 * from this screen on the previous back stack entry, then pops this screen.
 */
package app.chargingstation.confirm

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment

class ConfirmBackPressHandler(private val fragment: EvChargingStationConfirmFragment) :
    EvmeToolbar.OnBackPressedListener {

    override fun onBackPressed() {
        // The flag is written before the pop, while the previous entry is still the screen below.
        // If there is no previous entry, the safe calls skip the write and the pop still runs.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
            EvChargingStationVoltalityWebViewFragment.BACK_EV_CHARGING_STATION_CONFIRM,
            true
        )
        fragment.findNavController().popBackStack()
    }
}
