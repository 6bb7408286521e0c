/*
 * Hands each Unit it receives to the fragment and holds no state of its own.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

// Calls onPageEntered on each emission
class VehicleListReloadAction(
    private val fragment: VehicleListFragment
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        fragment.onPageEntered()
    }
}
