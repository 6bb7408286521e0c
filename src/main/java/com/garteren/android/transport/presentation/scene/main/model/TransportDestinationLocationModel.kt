package com.garteren.android.transport.presentation.scene.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The drop-off point chosen on the map page. */
@Parcelize
data class TransportDestinationLocationModel(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val fullAddress: String = "",
    val addressRemark: String = ""
) : Parcelable
