/*
 * Builds the navigation action leaving the vehicle success screen as a NavDirections value that
 * carries only an action id and no arguments.
 */
package com.garteren.android.rental.presentation.scene.vehicleSuccess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class VehicleSuccessDirections {
    companion object {
        fun actionVehicleSuccessFragmentToRentalTalnoTorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vehicleSuccessFragment_to_rentalTalnoTorFragment)
    }
}
