package com.garteren.android.base.data.model

/**
 * token is null when the response omits it.
 */
data class GetPartnerTokenResponse(
    @wv.a_2("token")
    val token: String? = null
)
