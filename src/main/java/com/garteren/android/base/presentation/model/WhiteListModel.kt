package com.garteren.android.base.presentation.model

/** A white-listed phone number (test and partner numbers that skip the OTP). */
data class WhiteListModel(
    val id: String,
    val countryCode: String,
    val phoneNumber: String
)
