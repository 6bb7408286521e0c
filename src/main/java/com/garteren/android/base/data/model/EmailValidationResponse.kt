package com.garteren.android.base.data.model

import androidx.annotation.Keep

/** Answer of the registration e-mail check. */
@Keep
data class EmailValidationResponse(
    val email: String? = null,
    val isValid: Boolean? = null,
    val isExisting: Boolean? = null
)
