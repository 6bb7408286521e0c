/*
 * Holds an English and a Thai string, which Gson maps from the JSON keys "en" and "th", and passes
 * them between Android components as a Parcelable with value-based equality.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
class MultiLanguageStringData(
    @SerializedName("en")
    val en: String = "",
    @SerializedName("th")
    val th: String = ""
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(en)
        dest.writeString(th)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiLanguageStringData) return false

        if (en != other.en) return false
        if (th != other.th) return false

        return true
    }

    override fun hashCode(): Int {
        // Empty strings hash to 0, so an instance with both default values hashes to 0.
        var result = en.hashCode()
        result = 31 * result + th.hashCode()
        return result
    }

    override fun toString(): String {
        return "MultiLanguageStringData(en=$en, th=$th)"
    }

    companion object CREATOR : Parcelable.Creator<MultiLanguageStringData> {
        /**
         * Reads en then th, matching writeToParcel; a null read becomes an empty string to fit the
         * non-null fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            MultiLanguageStringData(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int) =
            arrayOfNulls<MultiLanguageStringData>(size)
    }

}
