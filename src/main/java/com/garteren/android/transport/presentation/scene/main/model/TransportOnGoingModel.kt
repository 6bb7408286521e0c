package com.garteren.android.transport.presentation.scene.main.model

/** Whether the customer has a ride under way, and its number (the id without "TSP-"). */
data class TransportOnGoingModel(
    val isPendingActivity: Boolean = false,
    val txnNo: String = ""
) {
    val rideId: String get() = txnNo
}
