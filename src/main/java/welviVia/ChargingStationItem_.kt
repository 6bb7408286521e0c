package welviVia

import com.airbnb.epoxy.EpoxyController
import com.jakewharton.rxrelay3.Relay
import com.pttplc.EVme.R

/**
 * The Epoxy model of one charging-history row (what Epoxy's processor makes from
 * [ChargingStationItem]): its layout and a setter for each attribute.
 */
class ChargingStationItem_ : ChargingStationItem() {
    override fun getDefaultLayout(): Int = R.layout.item_charging_history

    fun sessionId(sessionId: String) = apply { this.sessionId = sessionId }

    fun chargingStationName(chargingStationName: String) = apply { this.chargingStationName = chargingStationName }

    fun chargingDate(chargingDate: String) = apply { this.chargingDate = chargingDate }

    fun chargingPrice(chargingPrice: String) = apply { this.chargingPrice = chargingPrice }

    fun cpoLogoUrl(cpoLogoUrl: String) = apply { this.cpoLogoUrl = cpoLogoUrl }

    fun clickedItem(clickedItem: Relay<String>) = apply { this.clickedItem = clickedItem }
}

/** Adds a charging-history row to the controller. */
inline fun EpoxyController.welviViaItem(modelInitializer: ChargingStationItem_.() -> Unit) {
    add(ChargingStationItem_().apply(modelInitializer))
}
