/*
 * When invoked, with null or Unit alike, hands the vehicle-list-to-rental-TalnoTor direction to
 * the fragment's navigateModal.
 */
package com.garteren.android.rental.presentation.scene.vehicleList

class OpenTalnoTorFragmentAction(
    private val fragment: VehicleListFragment
) : Function1<Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        fragment.navigateModal(
            VehicleListFragmentDirections.actionVehicleListFragmentToRentalTalnoTorFragment()
        )
    }
}
