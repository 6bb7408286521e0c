/*
 * A function object that opens the Voltality web view with the argument's URL, its token and the
 * selected car's vehicle id.
 */
package com.garteren.android.ev_charging_station.presentation.scene.main

import com.garteren.android.ev_charging_station.presentation.model.DestinationArgument

class VoltalityWebViewNavigator(private val fragment: EvChargingStationFragment) : (DestinationArgument) -> Unit {
    override fun invoke(argument: DestinationArgument) {
        val url = argument.url
        val token = argument.token
        // The id is null when the argument has no car, for example from a check-in before any car
        // was loaded.
        val evId = argument.selectedCar?.vehicleId
        val action = EvChargingStationFragmentDirections.actionEvChargingStationToEvChargingStationVoltalityWebViewFragment(
            url,
            token,
            evId
        )
        fragment.navigateNext(action)
    }
}
