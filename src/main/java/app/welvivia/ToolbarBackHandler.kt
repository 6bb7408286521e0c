/*
 * Toolbar back listener that pops the history fragment's NavController back stack. The Boolean
 * result of popBackStack is ignored.
 */
package app.welvivia

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment
import androidx.navigation.fragment.NavHostFragment

class ToolbarBackHandler(val fragment: EvChargingStationWelviViaFragment): EvmeToolbar.OnBackPressedListener
{
    override fun onBackPressed()
    {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
