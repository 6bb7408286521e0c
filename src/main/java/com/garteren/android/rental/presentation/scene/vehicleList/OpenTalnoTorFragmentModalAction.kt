package com.garteren.android.rental.presentation.scene.vehicleList

/**
 * Same navigation as OpenTalnoTorFragmentAction, but for callers passing a non-null Unit.
 */
class OpenTalnoTorFragmentModalAction(
    private val fragment: VehicleListFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.navigateModal(
            VehicleListFragmentDirections.actionVehicleListFragmentToRentalTalnoTorFragment()
        )
    }
}
