/*
 * Sends the selected EV to the fragment handler that matches its owner type.
 */
package app.evcharging

import app.charging.model.AccountType
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class SelectedEvItemAction(
    private val fragment: EvChargingStationFragment
) : (EVItem?) -> Unit {
    override fun invoke(evItem: EVItem?) {
        // A null item makes ownerType null, so null and any type other than CUSTOMER or EVME go to
        // the no-car handler.
        when (evItem?.ownerType) {
            AccountType.CUSTOMER -> fragment.handleSelectedMyEV(evItem)
            AccountType.EVME -> fragment.handleSelectedRental(evItem)
            else -> fragment.handleNoSelectCar()
        }
    }
}
