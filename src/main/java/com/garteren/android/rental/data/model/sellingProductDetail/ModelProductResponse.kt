/*
 * Holds one product of a model, read from JSON by Gson and made Parcelable so it can be passed
 * between Android components, with its prices, per-period price, specs, quantity and tags.
 */
package com.garteren.android.rental.data.model.sellingProductDetail

import android.os.Parcelable
import com.garteren.android.rental.data.model.sellingProducts.ProductSpecResponse
import com.garteren.android.transport.data.model.TagResponse
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use;
 * keys missing from the JSON then keep these defaults of an empty id, zero prices and quantity,
 * and empty lists.
 */
@Parcelize
data class ModelProductResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("originalPrice")
    val originalPrice: Double = 0.0,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("pricePerPeriod")
    val pricePerPeriod: Int = 0,
    @SerializedName("productSpecs")
    val productSpecs: List<ProductSpecResponse> = listOf(),
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("tags")
    val tags: List<TagResponse> = listOf()
): Parcelable
