/*
 * Opens the cover detail screen from the vehicle detail fragment for a given protection. The
 * navigation argument is only that protection's vehicleProtectionContent, and the fragment's
 * navigateSelf performs the move.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel

class VehicleProtectionNavigator(private val viewBuilder: VehicleDetailFragment) : (com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel) -> Unit {

    override fun invoke(protection: VehicleProtectionModel) {

        viewBuilder.navigateSelf(
                VehicleDetailFragmentDirections.actionVehicleDetailFragmentToVehicleCoverDetailFragment(
                        protection.vehicleProtectionContent
                )
        )
    }
}
