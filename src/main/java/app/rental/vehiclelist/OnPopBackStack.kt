package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import y3.b_2

/**
 * Pops the top destination of the fragment's navigation back stack.
 */
class OnPopBackStack(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        b_2.findNavController(fragment).popBackStack()
    }
}
