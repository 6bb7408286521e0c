/*
 * Holds a customer group's id and name from JSON, both defaulting to empty strings.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

data class CustomerGroupResponse(
    @SerializedName("id") private val id: String = "",
    @SerializedName("name") private val name: String = "",
)
