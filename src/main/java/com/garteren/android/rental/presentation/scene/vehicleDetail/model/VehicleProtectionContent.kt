/*
 * Parcelable content for one vehicle protection option: nullable text fields default to empty
 * strings, and the features and details lists default to empty, with details reusing
 * ProtectionDetailModel.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleProtectionContent(
    val badgeIcon: String? = "",
    val title: String? = "",
    val shortDescription: String? = "",
    val highlight: String? = "",
    val maxPriceCondition: String? = "",
    val features: List<String>? = emptyList(),
    val details: List<ProtectionDetailModel>? = emptyList()
) : Parcelable
