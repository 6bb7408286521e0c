/*
 * A radio item that adds a language string and passes its type and title up to BaseRadioItem. It
 * defines equality over all three fields and writes its own parcel layout.
 */
package com.garteren.android.base.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import types.TransportDirections

class Language(
    @StringRes val title: Int,
    val language: String,
    val type: TransportDirections
) : BaseRadioItem(type, title) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Language) return false

        if (title != other.title) return false
        if (language != other.language) return false
        return type == other.type
    }

    /**
     * Folds title, language and type together with the multiplier 31, so items that are equal
     * under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title
        result = 31 * result + language.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Language(title=$title, language=$language, type=$type)"
    }

    /**
     * Writes the title first, while BaseRadioItem writes the type name first. LanguageCreator
     * reads title, language and type in this order, so the two parcel layouts cannot be swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeString(language)
        dest.writeString(type.name)
    }

    class LanguageCreator : Parcelable.Creator<Language> {
        override fun createFromParcel(src: Parcel) =
            Language(src.readInt(), src.readString()!!, TransportDirections.valueOf(src.readString()!!))

        override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = LanguageCreator()
    }
}
