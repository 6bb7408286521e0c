/*
 * Carries one vehicle's feature values and their display titles as plain strings, in a Parcelable
 * form. The controller places each value beside its matching title in a row.
 */
package com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so partly filled instances are valid. condition has no
 * title because it is shown as a bare description.
 */
@Parcelize
data class VehicleFeatureDetailModel(
    val bodyType: String = "",
    val seat: String = "",
    val modelYear: String = "",
    val acceleration: String = "",
    val topSpeed: String = "",
    val range: String = "",
    val batteryCapacity: String = "",
    val horsePower: String = "",
    val connectorType: String = "",
    val chargeTime: String = "",
    val fastChargeTime: String = "",
    val condition: String = "",

    val bodyTypeTitle: String = "",
    val seatTitle: String = "",
    val modelYearTitle: String = "",
    val accelerationTitle: String = "",
    val topSpeedTitle: String = "",
    val rangeTitle: String = "",
    val batteryCapacityTitle: String = "",
    val horsePowerTitle: String = "",
    val connectorTypeTitle: String = "",
    val chargeTimeTitle: String = "",
    val fastChargeTimeTitle: String = ""
) : Parcelable
