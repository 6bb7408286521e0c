/*
 * Handles the result of the back confirmation: when it is true, it asks the fragment's view model
 * to load the stored back URL one second later on the main thread. It then clears the result key
 * in either case.
 */
package com.garteren.android.ev_charging_station.presentation.scene.webview.voltality

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle

class BackConfirmCallback(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: EvChargingStationVoltalityWebViewFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(back: Boolean) {
        if (back) {
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable { fragment.viewModel.loadBackUrl() },
                1000
            )
        }
        savedStateHandle.remove<Any>(EvChargingStationVoltalityWebViewFragment.BACK_EV_CHARGING_STATION_CONFIRM)
    }
}
