package com.garteren.android.transport.presentation.scene.historyDetail.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.data.model.TransportTransactionHistoryResponse

/** A past ride's detail screen: its texts and the ride loaded from the backend. */
data class TransportTransactionHistoryState(
    val lsTransport: LocalizedTransportStringState = LocalizedTransportStringState(),
    val transactionHistory: TransportTransactionHistoryResponse = TransportTransactionHistoryResponse()
)
