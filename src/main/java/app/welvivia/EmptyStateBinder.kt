package app.welvivia

import androidx.core.view.isVisible
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment

class EmptyStateBinder(val fragment: EvChargingStationWelviViaFragment) : (Boolean) -> Unit
{
    // Shows the empty-history view while true and hides it otherwise.
    override fun invoke(isEmpty: Boolean)
    {
        fragment.binding.emptyHistoryContainer.isVisible = isEmpty
    }
}
