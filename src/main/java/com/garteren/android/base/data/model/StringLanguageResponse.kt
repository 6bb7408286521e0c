/*
 * Pairs a nullable version string with a nullable StringLanguageValue, both defaulting to null.
 */
package com.garteren.android.base.data.model

data class StringLanguageResponse(
    private val version: String? = null,
    private val data: StringLanguageValue? = null
) {
    companion object {
        private const val TAG = "StringLanguageResponse"
    }
}
