/*
 * Every field has a default, so TransportModelState() is an empty screen state; the class has no
 * logic beyond four getters that read constructor fields under shorter names.
 */
package com.garteren.android.transport.presentation.scene.main.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/** What the transport screen's list shows: texts, pick-up, destination and the ride under way. */
data class TransportModelState(
    val localizedTransportStringState: LocalizedTransportStringState = LocalizedTransportStringState(),
    val transportPickUpLocationModel: TransportPickUpLocationModel = TransportPickUpLocationModel(),
    val transportDestinationLocationModel: TransportDestinationLocationModel = TransportDestinationLocationModel(),
    val transportOnGoingModel: TransportOnGoingModel = TransportOnGoingModel(),
    val enableDestinationAddressLiveData: Boolean = false
) {
    /**
     * Each alias re-reads its backing field on every access, so copy() with the long parameter
     * name also changes what the alias returns.
     */
    val lsTransport: LocalizedTransportStringState get() = localizedTransportStringState
    val pickUpModal: TransportPickUpLocationModel get() = transportPickUpLocationModel
    val destinationModel: TransportDestinationLocationModel get() = transportDestinationLocationModel
    /**
     * The backing value is a plain Boolean, false unless set.
     */
    val enableDestinationAddress: Boolean get() = enableDestinationAddressLiveData
}
