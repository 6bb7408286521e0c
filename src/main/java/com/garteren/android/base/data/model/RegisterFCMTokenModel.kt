/*
 * Model holding one private device token, required at construction.
 */
package com.garteren.android.base.data.model

import androidx.annotation.Keep

@Keep
data class RegisterFCMTokenModel(
    private val deviceToken: String
)
