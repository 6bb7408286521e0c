package com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.model

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState

/** What the feature detail list shows: its texts and the vehicle's feature values. */
data class VehicleFeatureDetailModelState(
    val lvStringState: LocalizedVehicleStringState,
    val model: VehicleFeatureDetailModel,
) {
    /**
     * A charge time given in whole minutes, as hours and minutes: "135" gives "2 h 15 min", "60"
     * gives "1 h"; a value that is not a number (the "-" of a missing spec) is shown as it is.
     */
    fun getFormattedTime(timeInMin: String): String {
        val minutes = timeInMin.trim().toIntOrNull() ?: return timeInMin
        val hour = minutes / 60
        val min = minutes % 60
        val showHour = if (hour > 0) "$hour h" else ""
        val showMin = if (min > 0) "$min min" else ""
        return listOf(showHour, showMin).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
