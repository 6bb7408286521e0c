package com.garteren.android.transport.presentation.scene.cancellation.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingData

/** The cancellation list: its texts, the ride being cancelled and whether the terms box is ticked. */
data class TransportCancellationState(
    val lsTransport: LocalizedTransportStringState = LocalizedTransportStringState(),
    val onGoingData: TransportOnGoingData = TransportOnGoingData(),
    val isConfirmCheck: Boolean = false
)
