/*
 * Callback that ignores its Unit payload and has the fragment check its current search condition
 * again.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnSearchConditionValidate(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.validateSearchCondition()
    }
}
