package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

// Collapses the search filter once the list has items
class AdapterNotEmptyHandler(
    private val fragment: VehicleListFragment
) : Function1<Unit, Unit> {

    /**
     * With an empty adapter the filter stays open, so the user can change the search.
     */
    override fun invoke(unit: Unit) {
        if (!fragment.controller.adapter.isEmpty) {
            fragment.updateSearchFilterCollapse()
        }
    }
}
