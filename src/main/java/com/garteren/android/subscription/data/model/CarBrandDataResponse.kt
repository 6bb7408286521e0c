/*
 * Parcelable top-level response holding the list of brands, each a BrandsItem; it defaults to
 * empty.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarBrandDataResponse(
        @field:SerializedName("brands")
        val brands: List<BrandsItem> = emptyList()
) : Parcelable
