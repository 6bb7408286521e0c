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

    fun sessionId(sessionId: String): ChargingStationItem_ = apply { this.sessionId = sessionId }

    fun chargingStationName(chargingStationName: String): ChargingStationItem_ = apply { this.chargingStationName = chargingStationName }

    fun chargingDate(chargingDate: String): ChargingStationItem_ = apply { this.chargingDate = chargingDate }

    fun chargingPrice(chargingPrice: String): ChargingStationItem_ = apply { this.chargingPrice = chargingPrice }

    fun cpoLogoUrl(cpoLogoUrl: String): ChargingStationItem_ = apply { this.cpoLogoUrl = cpoLogoUrl }

    fun clickedItem(clickedItem: Relay<String>): ChargingStationItem_ = apply { this.clickedItem = clickedItem }
}

/** Adds a charging-history row to the controller. */
inline fun EpoxyController.welviViaItem(modelInitializer: ChargingStationItem_.() -> Unit) {
    add(ChargingStationItem_().apply(modelInitializer))
}
