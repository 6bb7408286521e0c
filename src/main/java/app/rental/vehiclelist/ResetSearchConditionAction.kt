/*
 * A zero-argument callback, unlike the one-argument Unit handlers beside it, that hands all work
 * to the fragment.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

// Resets the search date and time
class ResetSearchConditionAction(
    private val fragment: VehicleListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.resetSearchConditionDateAndTime()
    }
}
