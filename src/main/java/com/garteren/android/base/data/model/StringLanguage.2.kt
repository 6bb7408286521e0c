package com.garteren.android.base.data.model

/**
 * Uses valueTh when isThai is true, else valueEn; null isThai or value falls back to key, then "".
 */
fun StringLanguage?.getStringLanguage(isThai: Boolean?): String {
    return isThai?.let {
        this?.valueTh.takeIf { isThai } ?: this?.valueEn
    } ?: this?.key ?: ""
}
