package com.garteren.android.rental.presentation.scene.vehicleList.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState

/** One row of the vehicle search result with the texts it shows and the rental period. */
data class VehicleListWithLocalizeData(
    val vehicle: VehicleItemModel,
    val lsVehicle: LocalizedVehicleStringState? = null,
    val periodDate: Int? = null,
)
