package ridehistory

import com.jakewharton.rxrelay3.Relay
import com.pttplc.EVme.R

/**
 * The model of one past ride in the ride history list (layout history_item), set up through the
 * chained setters below.
 */
class RideHistoryItemModelBuilder : RideHistoryItem() {

    override fun getDefaultLayout(): Int = R.layout.history_item

    override fun id(key: CharSequence?): RideHistoryItemModelBuilder = apply { super.id(key) }

    fun rideId(rideId: String) = apply { this.rideId = rideId }

    fun address(address: String) = apply { this.address = address }

    fun price(price: String) = apply { this.price = price }

    fun dateTime(dateTime: String?) = apply { this.dateTime = dateTime.orEmpty() }

    fun isShowCancelStatus(show: Boolean) = apply { this.iconVisible = show }

    fun statusText(statusText: String) = apply { this.statusText = statusText }

    fun rideToText(rideToText: String) = apply { this.subtitle = rideToText }

    fun onHistoryItemClick(relay: Relay<String>) = apply { this.onHistoryItemClick = relay }
}
