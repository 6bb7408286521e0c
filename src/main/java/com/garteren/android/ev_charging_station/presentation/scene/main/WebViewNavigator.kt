/*
 * A function object that opens the general web view screen. It passes the URL, the token and the
 * source from the argument, plus brand, model, sub-model and vehicle id taken from the selected
 * car.
 */
package com.garteren.android.ev_charging_station.presentation.scene.main

import com.garteren.android.ev_charging_station.presentation.model.DestinationArgument

class WebViewNavigator(private val fragment: EvChargingStationFragment) : (DestinationArgument) -> Unit {
    override fun invoke(argument: DestinationArgument) {
        val url = argument.url
        val token = argument.token
        val fromSource = argument.fromSource
        val selectedCar = argument.selectedCar
        // With no selected car all four car fields are null, so the web view screen must accept
        // null for each of them.
        val vehicleBrand = selectedCar?.brand
        val vehicleModel = selectedCar?.model
        val vehicleSubModel = selectedCar?.subModel
        val evId = selectedCar?.vehicleId
        val action = EvChargingStationFragmentDirections.actionEvChargingStationToEvChargingStationWebViewFragment(
            vehicleBrand,
            vehicleModel,
            vehicleSubModel,
            url,
            token,
            fromSource,
            evId
        )
        fragment.navigateNext(action)
    }
}
