/*
 * Parcelable record of a vehicle's availability: the flag and start date stay private, and only
 * the end date can be read from outside.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import android.os.Parcelable

import com.garteren.android.base.common.model.FlexibleDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleAvailableData(
    private val isAvailable: Boolean = false,
    private val availableStartDate: FlexibleDateTime = FlexibleDateTime(),
    val availableEndDate: FlexibleDateTime = FlexibleDateTime()
) : Parcelable {

    companion object
}
