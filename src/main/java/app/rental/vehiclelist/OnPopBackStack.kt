/*
 * Pops the current destination from the fragment's NavController back stack; the boolean result,
 * false when nothing was popped, is ignored.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import androidx.navigation.fragment.NavHostFragment

class OnPopBackStack(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
