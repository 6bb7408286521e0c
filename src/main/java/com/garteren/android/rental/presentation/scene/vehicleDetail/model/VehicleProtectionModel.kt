/*
 * Holds a protection option's prices, content and selection flag, all defaulted, as a Parcelable
 * value.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code needs VehicleProtectionContent to be parcelable too.
 */
@Parcelize
data class VehicleProtectionModel(
    val id: String = "",
    val originalPrice: Double = 0.0,
    val price: Double = 0.0,
    val pricePerPeriod: Double = 0.0,
    val vehicleProtectionContent: VehicleProtectionContent = VehicleProtectionContent(),
    val isSelected: Boolean = false,
) : Parcelable
