/*
 * Pairs a product id with the booking item type it relates to, read from JSON by Gson and
 * Parcelable so it can travel in an Intent or Bundle.
 */
package com.garteren.android.rental.data.model.sellingProductDetail

import android.os.Parcelable
import rental.codes.BookingItemType
import com.garteren.android.rental.common.enum_.RelationshipTypeEnumAdapter
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Both fields are var, so they can be changed after parsing; the type goes through the same
 * adapter as RelationshipResponse, which also receives a JSON null.
 */
@Parcelize
data class SellingProductItem(
    @SerializedName("type")
    @JsonAdapter(value = RelationshipTypeEnumAdapter::class, nullSafe = false)
    var relationshipTypeEnum: BookingItemType = BookingItemType.UNKNOWN,
    @SerializedName("productId")
    var productId: String = ""
): Parcelable
