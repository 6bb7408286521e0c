/*
 * Models a Gson-parsed price breakdown of the vehicle model, pickup, return and insurance
 * products, each a ModelProductResponse, and is parcelable so it can be passed between Android
 * components.
 */
package com.garteren.android.rental.data.model.sellingProductDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only pickupProduct and returnProduct are nullable, so code reading them must null-check those
 * two.
 */
@Parcelize
data class SellingProductPriceDetailResponse(
    @SerializedName("vehicleModelProduct")
    val vehicleModelProduct: ModelProductResponse = ModelProductResponse(),
    @SerializedName("pickupProduct")
    val pickupProduct: ModelProductResponse? = ModelProductResponse(),
    @SerializedName("returnProduct")
    val returnProduct: ModelProductResponse? = ModelProductResponse(),
    @SerializedName("insuranceProduct")
    val insuranceProduct: ModelProductResponse = ModelProductResponse()
) : Parcelable
