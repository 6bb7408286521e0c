/*
 * Parcelable benefit item read by Gson, with an image, English and Thai text and a priority.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.util4.Language

@Parcelize
data class HomeBuyBenefit(
    @com.google.gson.annotations.SerializedName("imageUrl") val imageUrl: String = "",
    @com.google.gson.annotations.SerializedName("textEn") val textEn: String = "",
    @com.google.gson.annotations.SerializedName("textTh") val textTh: String = "",
    @com.google.gson.annotations.SerializedName("priority") val priority: Int = 0,
    ): Parcelable {

    fun getTextByLocalize(lang: String): String {
        // Only an exact match with the Thai language code returns Thai text; any other value,
        // including an empty one, falls back to English.
        return if (lang == Language.TH.code) {
            textTh
        } else {
            textEn
        }
    }
}
