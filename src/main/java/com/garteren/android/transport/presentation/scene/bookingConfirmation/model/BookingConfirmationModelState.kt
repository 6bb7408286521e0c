package com.garteren.android.transport.presentation.scene.bookingConfirmation.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/** What the booking confirmation list shows: route, ride detail with prices, and the payment. */
data class BookingConfirmationModelState(
    val localizedState: LocalizedTransportStringState = LocalizedTransportStringState(),
    val rentDetail: TransportRentDetailModel = TransportRentDetailModel(),
    val paymentValue: String = "",
    val routeLine: String = ""
) {
    val lsTransport: LocalizedTransportStringState get() = localizedState
    val rentDetailModel: TransportRentDetailModel get() = rentDetail
}
