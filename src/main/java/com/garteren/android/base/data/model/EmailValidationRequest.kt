package com.garteren.android.base.data.model

import androidx.annotation.Keep

/** Body of the registration e-mail check. */
@Keep
data class EmailValidationRequest(
    val email: String
)
