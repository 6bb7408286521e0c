/*
 * Gson-mapped reply that holds only the "status" field of the JSON body.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName
data class APIResponse(
    @SerializedName("status") var status: String
)
