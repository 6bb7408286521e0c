package com.garteren.android.car_rental.data.model.car_inspection

import com.google.gson.annotations.SerializedName

/**
 * The vehicle inspection photos of a car-rental delivery: the image URLs.
 */
data class BeldaTiaResponse(
    @SerializedName("images") val images: List<String> = emptyList(),
)
