/*
 * Describes a sellable product with names and descriptions in two languages, an optional price and
 * image, and a tag list, and flattens it into a Parcel. writeToParcel and createFromParcel share
 * one field order. Nullable strings go straight through writeString, the nullable price uses an
 * int flag, and the tags use a length prefix.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellingProductResponse(
    @SerializedName("descriptionEn")
    val descriptionEn: String? = null,
    @SerializedName("descriptionTh")
    val descriptionTh: String? = null,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("nameTh")
    val nameTh: String = "",
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("productImageUrl")
    val productImageUrl: String? = null,
    @SerializedName("sku")
    val sku: String = "",
    @SerializedName("tags")
    val tags: List<TagResponse> = listOf()
) :
    Parcelable {
  companion object CREATOR : Parcelable.Creator<SellingProductResponse> {

    override fun createFromParcel(source: Parcel): SellingProductResponse {
      return SellingProductResponse(source.readString(), source.readString(), source.readString()!!,
          source.readString()!!, source.readString()!!,
          if (source.readInt() == 0) null else source.readInt(),
          source.readString(), source.readString()!!,
          run {
            // Tags are stored as a count followed by the items, without per-item markers
            val size = source.readInt()
            val list = ArrayList<TagResponse>(size)
            for (i in 0 until size) {
              list.add(TagResponse.CREATOR.createFromParcel(source))
            }
            list
          })
    }

    override fun newArray(size: Int): Array<SellingProductResponse?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(descriptionEn)
    dest.writeString(descriptionTh)
    dest.writeString(id)
    dest.writeString(nameEn)
    dest.writeString(nameTh)
    if (price == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(price)
    }
    dest.writeString(productImageUrl)
    dest.writeString(sku)
    // An empty tag list writes just 0, which reads back as an empty list.
    dest.writeInt(tags.size)
    for (tag in tags) {
      tag.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
