package com.garteren.android.transport.presentation.scene.pickupLocationSelector.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/** The pick-up point list: the service locations (the chosen one marked) and the texts. */
class PickupLocationSelectorState(
    var locationServices: List<PickUpLocationAirportModel> = emptyList(),
    var localizedTransportStringState: LocalizedTransportStringState = LocalizedTransportStringState()
)
