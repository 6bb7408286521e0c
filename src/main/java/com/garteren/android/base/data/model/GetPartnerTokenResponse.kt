/*
 * Gson body carrying a partner token, which is null when the field is absent.
 */
package com.garteren.android.base.data.model

data class GetPartnerTokenResponse(
    @com.google.gson.annotations.SerializedName("token")
    val token: String? = null
)
