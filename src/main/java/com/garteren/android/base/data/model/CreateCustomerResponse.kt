package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response from API of create customer
 */
data class CreateCustomerResponse(
    @SerializedName("id")
    val id: String? = null
)
