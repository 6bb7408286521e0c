/*
 * Keyed string entry holding Thai and English values, plus an extension that picks one of them by
 * a language flag.
 */
package com.garteren.android.base.data.model

import androidx.annotation.Keep

@Keep
data class StringLanguage(
    val key: String,
    val valueTh: String,
    val valueEn: String,
    val createDate: String?
)

/**
 * A null flag returns key and a null receiver returns "", otherwise true gives valueTh and false
 * gives valueEn.
 */
fun StringLanguage?.getStringLanguage(isThai: Boolean?): String {
    return isThai?.let {
        this?.valueTh.takeIf { isThai } ?: this?.valueEn
    } ?: this?.key ?: ""
}
