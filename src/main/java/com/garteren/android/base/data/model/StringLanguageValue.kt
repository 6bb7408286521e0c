/*
 * Holds two text values, en_us and th_th, each optional when constructed.
 */
package com.garteren.android.base.data.model

data class StringLanguageValue(
    private val en_us: String = "",
    private val th_th: String = ""
)
