package com.garteren.android.rental.data.model.sellingProducts

import com.garteren.android.base.data.model.PaginationResponse
import com.google.gson.annotations.SerializedName

/** One page of the vehicle search: the vehicles offered for the period and the paging. */
data class SellingProductsResponse(
    @SerializedName("sellingProducts") val sellingProducts: List<SellingProductResponse> = emptyList(),
    @SerializedName("pagination") val pagination: PaginationResponse = PaginationResponse(),
)
