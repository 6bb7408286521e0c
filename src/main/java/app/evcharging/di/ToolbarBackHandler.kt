/*
 * A toolbar back listener that pops the back stack of the fragment's NavController, so the back
 * arrow returns to the previous destination.
 */
package app.evcharging.di

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment
import androidx.navigation.fragment.NavHostFragment

internal class ToolbarBackHandler(
    private val fragment: EvChargingStationAddEditFragment
) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
