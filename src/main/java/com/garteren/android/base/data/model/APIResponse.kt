package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName as a_2
/**
 * Status is read from the response's "status" field as a plain string.
 */
data class APIResponse(
    @a_2("status") var status: String
)
