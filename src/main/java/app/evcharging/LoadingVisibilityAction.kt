/*
 * Maps a loading flag to the fragment's loading view. True shows the view, and false sets it to
 * GONE so it takes no space.
 */
package app.evcharging

import android.view.View
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class LoadingVisibilityAction(
    private val fragment: EvChargingStationFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.loadingView.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
