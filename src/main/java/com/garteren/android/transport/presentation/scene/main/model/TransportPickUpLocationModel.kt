package com.garteren.android.transport.presentation.scene.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The pick-up point chosen on the transport screen (from a PickUpLocationAirportModel). */
@Parcelize
data class TransportPickUpLocationModel(
    val id: String = "",
    val airportName: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val addressName: String = "",
    val distance: Double = 0.0
) : Parcelable
