/*
 * Groups a list of selling products under one booking item type, read from JSON by Gson and made
 * Parcelable so it can be passed between components.
 */
package com.garteren.android.rental.data.model.sellingProductDetail

import android.os.Parcelable
import rental.codes.BookingItemType
import com.garteren.android.rental.common.enum_.RelationshipTypeEnumAdapter
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * RelationshipTypeEnumAdapter converts the type; with nullSafe = false, Gson passes a JSON null to
 * the adapter instead of skipping it, while a missing key leaves UNKNOWN.
 */
@Parcelize
data class RelationshipResponse(
    @SerializedName("sellingProducts")
    val sellingProducts: List<SellingProductResponse> = emptyList(),
    @SerializedName("type")
    @JsonAdapter(value = RelationshipTypeEnumAdapter::class, nullSafe = false)
    val type: BookingItemType = BookingItemType.UNKNOWN
) : Parcelable
