/*
 * Holds one promotion entry that Gson fills from the JSON keys in the annotations. Equality covers
 * all five fields, and the Parcelable form lets the object be passed in a Bundle or Intent.
 * writeToParcel and Creator.createFromParcel must use the same fields in the same order: four
 * strings, then the priority int.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HomePagePromotion(
    @SerializedName(value = "name") val name: String = "",
    @SerializedName(value = "image_url") val imageUrl: String = "",
    @SerializedName(value = "type") val type: String = "",
    @SerializedName(value = "url") val url: String = "",
    @SerializedName(value = "priority") val priority: Int = 0,
) : Parcelable {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is HomePagePromotion -> false
        name != other.name -> false
        imageUrl != other.imageUrl -> false
        type != other.type -> false
        url != other.url -> false
        priority != other.priority -> false
        else -> true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 over the same fields equals
     * compares, so equal instances get equal hashes. An Int priority adds its own value.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }

    override fun toString(): String =
        "HomePagePromotion(name=$name, imageUrl=$imageUrl, type=$type, url=$url, priority=$priority)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(imageUrl)
        writeString(type)
        writeString(url)
        writeInt(priority)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePagePromotion> = Creator()
    }

    class Creator : Parcelable.Creator<HomePagePromotion> {
        /**
         * Reads the fields back in write order. A null string from the parcel becomes an empty
         * string, so the non-null properties stay non-null.
         */
        override fun createFromParcel(parcel: Parcel): HomePagePromotion = HomePagePromotion(
            name = parcel.readString() ?: "",
            imageUrl = parcel.readString() ?: "",
            type = parcel.readString() ?: "",
            url = parcel.readString() ?: "",
            priority = parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<HomePagePromotion>(size)
    }
}
