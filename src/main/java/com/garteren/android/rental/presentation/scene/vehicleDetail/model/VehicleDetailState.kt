package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState

/**
 * What the vehicle detail screen shows, merged from the view model's sources: each source sets
 * only its own field (see VehicleDetailViewModel.vehicleDetailStateLiveDate).
 */
data class VehicleDetailState(
    val lsVehicleStringState: LocalizedVehicleStringState = LocalizedVehicleStringState(),
    val vehicleProductResponse: VehicleInfoModel? = null,
    val interiorImageList: List<String> = emptyList(),
    val isSelfPickUpServiceType: Boolean = false,
    val vehicleServiceTypeModel: VehicleServiceTypeModel? = null,
    val isEnableSelfPickUpServiceType: Boolean = false,
    val isEnableDeliverServiceType: Boolean = false,
    val vehicleProtectionModelList: List<VehicleProtectionModel> = emptyList(),
    val isShowServiceOptionSection: Boolean = false,
)
