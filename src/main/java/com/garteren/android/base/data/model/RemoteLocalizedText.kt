/*
 * Parcelable pair of English and Thai strings, with a getter that picks one by language code.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.util4.Language

@Keep
@Parcelize
data class RemoteLocalizedText(
    @SerializedName("en")
    val en: String = "",

    @SerializedName("th")
    val th: String = ""
) : Parcelable {

    fun getLocalizedText(languageCode: String): String {
        // Only an exact match with the Thai code returns th, and every other code falls back to
        // en.
        return if (languageCode == Language.TH.code) {
            th
        } else {
            en
        }
    }
}
