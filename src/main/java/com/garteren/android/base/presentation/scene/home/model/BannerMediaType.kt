/*
 * Enumerates banner media kinds, each tied to the string that names it.
 */
package com.garteren.android.base.presentation.scene.home.model

import androidx.annotation.Keep

@Keep
enum class BannerMediaType(val type: String) {
    IMAGE("image"),
    LOTTIE("lottie"),
    UNKNOWN("unknown"),;

    companion object {
        fun from(typeName: String?): BannerMediaType {
            // Exact, case-sensitive match; null or unmatched names give UNKNOWN.
            return entries.firstOrNull { it.type == typeName } ?: UNKNOWN
        }
    }
}
