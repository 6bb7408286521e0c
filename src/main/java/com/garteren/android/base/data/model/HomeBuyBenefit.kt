package com.garteren.android.base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.util4.Language

@Parcelize
data class HomeBuyBenefit(
    @wv.a_2("imageUrl") val imageUrl: String = "",
    @wv.a_2("textEn") val textEn: String = "",
    @wv.a_2("textTh") val textTh: String = "",
    @wv.a_2("priority") val priority: Int = 0,
    ): Parcelable {

    /**
     * Any language code other than Thai falls back to the English text.
     */
    fun getTextByLocalize(lang: String): String {
        return if (lang == Language.TH.code) {
            textTh
        } else {
            textEn
        }
    }
}
