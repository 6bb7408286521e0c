package com.garteren.android.transport.presentation.scene.main.model

import android.os.Parcelable
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import kotlinx.parcelize.Parcelize

/** The pick-up point and the destination handed from the transport screen to the confirmation. */
@Parcelize
data class TransportToConfirmationDataModel(
    val pickUpLocationAirportModel: PickUpLocationAirportModel,
    val destinationAddress: AddressResponse
) : Parcelable
