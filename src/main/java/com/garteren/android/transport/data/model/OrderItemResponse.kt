/*
 * Describes one ordered product line, decoded by Gson and passed between Android components as a
 * Parcel. It carries paired En and Th product names and descriptions, an image URL, a price and an
 * optional SKU. writeToParcel writes eleven values, and Creator.createFromParcel reads them in
 * that exact order as positional constructor arguments, so both lists must change together.
 * CREATOR is the static field Android looks up to rebuild instances and typed arrays.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class OrderItemResponse(
    @SerializedName("createdDate")
    private val createdDate: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("productDescriptionEn")
    private val productDescriptionEn: String = "",
    @SerializedName("productDescriptionTh")
    private val productDescriptionTh: String = "",
    @SerializedName("productImageUrl")
    private val productImageUrl: String = "",
    @SerializedName("productNameEn")
    private val productNameEn: String = "",
    @SerializedName("productNameTh")
    private val productNameTh: String = "",
    @SerializedName("sellingProductId")
    private val sellingProductId: String = "",
    @SerializedName("updatedDate")
    private val updatedDate: ZonedDateTime? = null,
    @SerializedName("productSku")
    val productSku: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(createdDate)
    parcel.writeString(id)
    // price is written as a raw double with no presence flag, because it is non-nullable and
    // defaults to 0.0.
    parcel.writeDouble(price)
    parcel.writeString(productDescriptionEn)
    parcel.writeString(productDescriptionTh)
    parcel.writeString(productImageUrl)
    parcel.writeString(productNameEn)
    parcel.writeString(productNameTh)
    parcel.writeString(sellingProductId)
    parcel.writeSerializable(updatedDate)
    // productSku is the only nullable string here. writeString accepts null and the Creator reads
    // it without !!, whereas the other strings are asserted non-null on read and would throw if
    // null came back.
    parcel.writeString(productSku)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<OrderItemResponse> {
    override fun createFromParcel(parcel: Parcel): OrderItemResponse {
      return OrderItemResponse(
          parcel.readSerializable() as ZonedDateTime?,
          parcel.readString()!!,
          parcel.readDouble(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readSerializable() as ZonedDateTime?,
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<OrderItemResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderItemResponse> = Creator()
  }
}
