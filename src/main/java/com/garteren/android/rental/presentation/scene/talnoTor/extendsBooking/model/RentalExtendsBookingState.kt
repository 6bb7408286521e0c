package com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleInfoModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel

/** What the extend-booking screen shows: the booking's extension offer and the choices made on it. */
data class RentalExtendsBookingState(
    val vehicleInfo: VehicleInfoModel = VehicleInfoModel(),
    val lsVehicleString: LocalizedVehicleStringState = LocalizedVehicleStringState(),
    val imagesInterior: List<String>? = null,
    val extendsBookingDetail: ExtendsBookingDetailResponse = ExtendsBookingDetailResponse(),
    val returnTimeSlot: SelectControlItemModel = SelectControlItemModel(),
    val vehicleProtection: VehicleProtectionModel? = null,
)
