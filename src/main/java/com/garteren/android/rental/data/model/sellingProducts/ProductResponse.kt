/*
 * Models a product with English and Thai names and descriptions, an id, an image URL and a tag
 * list, filled by Gson and carried as a Parcelable. writeToParcel writes the six strings, then the
 * tag count and each tag. createFromParcel reads them back in that same order, so reordering
 * either side corrupts every later field.
 */
package com.garteren.android.rental.data.model.sellingProducts

import com.garteren.android.transport.data.model.TagResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("descriptionEn")
    private val descriptionEn: String = "",
    @SerializedName("descriptionTh")
    private val descriptionTh: String = "",
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("nameTh")
    val nameTh: String = "",
    @SerializedName("productImageUrl")
    private val productImageUrl: String = "",
    @SerializedName("tags")
    private val tags: List<TagResponse> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionEn)
        parcel.writeString(descriptionTh)
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameTh)
        parcel.writeString(productImageUrl)
        // The count lets the reader rebuild exactly that many tags, and an empty list writes only
        // 0.
        parcel.writeInt(tags.size)
        tags.forEach { tag ->
            tag.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            return ProductResponse(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                mutableListOf<TagResponse>().apply {
                    repeat(parcel.readInt()) {
                        // Each tag is decoded by TagResponse.CREATOR from the current parcel
                        // position.
                        add(TagResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
