package com.garteren.android.base.data.model

import androidx.annotation.Keep

/**
 * Only the creation date may be null.
 */
@Keep
data class StringLanguage(
    val key: String,
    val valueTh: String,
    val valueEn: String,
    val createDate: String?
)
