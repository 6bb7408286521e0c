package com.garteren.android.base.presentation.model

import androidx.annotation.Keep

/** Body of the phone number check before an OTP is sent. */
@Keep
data class VerifyPhoneRequest(
    val countryCode: String?,
    val phoneNumber: String?
)
