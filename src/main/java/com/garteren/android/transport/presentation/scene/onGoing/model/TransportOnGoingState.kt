package com.garteren.android.transport.presentation.scene.onGoing.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/** What the on-going ride list shows: texts, the ride, and the show-more / empty / banner flags. */
data class TransportOnGoingState(
    val lsTransport: LocalizedTransportStringState = LocalizedTransportStringState(),
    val transportData: TransportOnGoingData = TransportOnGoingData(),
    val isShowMore: Boolean = true,
    val isShowEmpty: Boolean = false,
    val isShowBanner: Boolean = false
) {
    val transportOnGoingData: TransportOnGoingData get() = transportData
    val isShowBannerInfo: Boolean get() = isShowBanner
}
