/*
 * Parcelable, mutable description of one pickup airport in the selector list; coordinates stay
 * null when unknown.
 */
package com.garteren.android.transport.presentation.scene.pickupLocationSelector.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PickUpLocationAirportModel(
    var id: String = "",
    var airportName: String = "",
    var addressName: String = "",
    var isSelected: Boolean = false,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var startOperatingTime: String = "",
    var endOperatingTime: String = "",
    var isEnable: Boolean = true,
    val distance: Double = 0.0
) : Parcelable
