/*
 * A function object that opens the global verify-phone screen with a StayCurrent navigation type
 * built from the current destination id.
 */
package com.garteren.android.ev_charging_station.presentation.scene.main

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.model.NavigationType

class VerifyPhoneNavigator(private val fragment: EvChargingStationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // With no current destination the let block is skipped and nothing is navigated.
        fragment.findNavController()
            .currentDestination
            ?.id
            ?.let {
                val action = EvChargingStationFragmentDirections.actionGlobalVerifyPhone(
                    true,
                    NavigationType.StayCurrent(it, false)
                )
                fragment.navigateSelf(action)
            }
    }
}
