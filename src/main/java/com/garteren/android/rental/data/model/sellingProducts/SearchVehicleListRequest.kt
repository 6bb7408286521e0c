package com.garteren.android.rental.data.model.sellingProducts

import com.google.gson.annotations.SerializedName

/** Body of the vehicle search: the reseller service area and the rental's start and end. */
data class SearchVehicleListRequest(
    @SerializedName("startDate") val startDate: String = "",
    @SerializedName("endDate") val endDate: String = "",
    @SerializedName("resellerServiceAreaId") val resellerServiceAreaId: String = "",
)
