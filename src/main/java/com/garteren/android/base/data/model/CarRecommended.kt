/*
 * Holds one recommended car as Gson reads it from the JSON keys named in SerializedName, plus
 * mutable localized display fields, and makes it Parcelable. writeToParcel writes each field in
 * declaration order, and the Parcel constructor reads them back in that same order. Nested
 * MultiLanguageStringData values are written by their own writeToParcel and read back by their
 * CREATOR, and the nullable tag is stored behind an int presence flag.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.TagType
import com.garteren.android.base.presentation.model.MultiLanguageStringData
import com.google.gson.annotations.SerializedName

data class CarRecommended(
    @SerializedName("brandName") val brandName: String = "",
    @SerializedName("modelName") val modelName: String = "",
    @SerializedName("color") val color: String? = null,
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("imageLightOnUrl") val imageLightOnUrl: String = "",
    @SerializedName("price") val price: String = "",
    @SerializedName("pricePerDuration") val pricePerDuration: MultiLanguageStringData = MultiLanguageStringData(),
    @SerializedName("percentDiscount") val percentDiscount: String? = null,
    @SerializedName("fullPrice") val fullPrice: String? = null,
    @SerializedName("tag") val tag: TagType? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("package") private val packageName: String = "",
    @SerializedName("packageDescription") val packageDescription: MultiLanguageStringData = MultiLanguageStringData(),
    var tagResourceId: Int = 0,
    var localizedTagTitle: String = "",
    var localizedBookingTitle: String = "",
    var localizedPricePerDuration: String = "",
    var localizedForPackage: String = ""
) : Parcelable {
    /**
     * The nullable fields color, percentDiscount, fullPrice and url are read without !!, while
     * every other string read throws NullPointerException if a null was written in its slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        MultiLanguageStringData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        kotlin.run {
            // The flag says whether a tag name follows. For a null tag, writeToParcel writes only
            // 0, so this reads 0, returns null and reads no string.
            val intValue = parcel.readInt()
            if (intValue == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the stored name matches no TagType
                // constant.
                TagType.valueOf(parcel.readString()!!)
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        MultiLanguageStringData.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandName)
        parcel.writeString(modelName)
        parcel.writeString(color)
        parcel.writeString(imageUrl)
        parcel.writeString(imageLightOnUrl)
        parcel.writeString(price)
        // Written inline instead of through writeParcelable, so no class name is stored; the
        // reader must call MultiLanguageStringData.CREATOR.createFromParcel at this same position.
        pricePerDuration.writeToParcel(parcel, flags)
        parcel.writeString(percentDiscount)
        parcel.writeString(fullPrice)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum name is stored so the reader can rebuild the tag with TagType.valueOf.
            parcel.writeString(tag.name)
        }
        parcel.writeString(url)
        // packageName is private, but it is still written here, between url and
        // packageDescription, to match the constructor's argument order.
        parcel.writeString(packageName)
        packageDescription.writeToParcel(parcel, flags)
        // The localized fields and tagResourceId are written last, so they go into the Parcel
        // along with the Gson-mapped data.
        parcel.writeInt(tagResourceId)
        parcel.writeString(localizedTagTitle)
        parcel.writeString(localizedBookingTitle)
        parcel.writeString(localizedPricePerDuration)
        parcel.writeString(localizedForPackage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarRecommended> {
        override fun createFromParcel(parcel: Parcel): CarRecommended {
            return CarRecommended(parcel)
        }

        override fun newArray(size: Int): Array<CarRecommended?> {
            return arrayOfNulls(size)
        }
    }
}
