package com.garteren.android.rental.data.model.sellingProductDetail

import android.os.Parcelable
import com.garteren.android.rental.data.model.sellingProducts.ProductSpecResponse
import com.garteren.android.rental.data.model.sellingProducts.TagResponse
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Defaults keep deserialized objects non-null: a missing id becomes an empty string, missing
 * prices and quantity zero, and missing lists empty.
 */
@Parcelize
data class ModelProductResponse(
    @a_2("id")
    val id: String = "",
    @a_2("originalPrice")
    val originalPrice: Double = 0.0,
    @a_2("price")
    val price: Double = 0.0,
    @a_2("pricePerPeriod")
    val pricePerPeriod: Int = 0,
    @a_2("productSpecs")
    val productSpecs: List<ProductSpecResponse> = listOf(),
    @a_2("quantity")
    val quantity: Int = 0,
    @a_2("tags")
    val tags: List<TagResponse> = listOf()
): Parcelable
