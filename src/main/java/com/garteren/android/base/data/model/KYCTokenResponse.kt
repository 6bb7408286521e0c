package com.garteren.android.base.data.model

import androidx.annotation.Keep

/** The identity-check SDK's access token made for the customer. */
@Keep
data class KYCTokenResponse(
    val token: String? = null
)
