/*
 * Toolbar back listener that pops the fragment's navigation back stack, returning to the previous
 * destination; the Boolean from popBackStack is ignored.
 */
package app.di.vehiclecover

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.VehicleCoverDetailFragment

internal class VehicleCoverDetailBackListener(
    private val fragment: VehicleCoverDetailFragment
) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
