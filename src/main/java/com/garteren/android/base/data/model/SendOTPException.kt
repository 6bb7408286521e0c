/*
 * Throwable wrapping another error together with a phone number, whose message shows only the
 * number's last four characters.
 */
package com.garteren.android.base.data.model

import kotlin.math.max

class SendOTPException(
    private val phoneNumber: String,
    private val exception: Throwable
) : Throwable() {
    override fun getLocalizedMessage(): String? {
        val phoneNumberLength = phoneNumber.length
        // max keeps the start at 0 for short numbers, so "123" stays "123", while a longer number
        // keeps only its last four characters.
        val phoneNumberLastFourDigits =
            if (phoneNumberLength > 0) "${phoneNumber.substring(
                max(0, (phoneNumberLength) - 4),
                max(0, (phoneNumberLength - 0))
            )}" else ""
        return "phoneNumberLastDigits: $phoneNumberLastFourDigits exception: $exception"
    }
}
