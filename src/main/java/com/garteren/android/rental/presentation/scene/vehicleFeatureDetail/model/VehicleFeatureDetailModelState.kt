package com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState

/** What the feature detail list shows: its texts and the vehicle's feature values. */
data class VehicleFeatureDetailModelState(
    val lvStringState: LocalizedVehicleStringState,
    val model: VehicleFeatureDetailModel,
)
