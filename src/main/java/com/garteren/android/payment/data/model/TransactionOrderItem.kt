/*
 * Describes one line item of a transaction, with price and text from JSON plus display fields such
 * as bold pricing and element ids. It writes itself to a parcel in a fixed field order that
 * createFromParcel reads back. TransactionDetails embeds these records one after another inside
 * its own parcel.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionOrderItem(
  @SerializedName("price")
  val price: Double = 0.0,
  @SerializedName("type")
  val type: String = "",
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("remark")
  val remark: String? = null,
  @SerializedName("productDescription")
  val productDescription: String? = null,
  var additionalDescription: String? = null,
  var displayBoldPrice: Boolean = true,
  var transactionNameElementId: Int? = null,
  var transactionDetailElementId: Int? = null,
  var transactionAmountElementId: Int? = null,
): Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TransactionOrderItem> = Creator()
  }

  class Creator : Parcelable.Creator<TransactionOrderItem> {
    /**
     * A null type string read from the parcel becomes empty, matching the non-null default.
     */
    override fun createFromParcel(parcel: Parcel): TransactionOrderItem =
      TransactionOrderItem(
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
      )

    override fun newArray(size: Int): Array<TransactionOrderItem?> =
      arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeDouble(price)
      parcel.writeString(type)
      parcel.writeString(description)
      parcel.writeString(remark)
      parcel.writeString(productDescription)
      parcel.writeString(additionalDescription)
      // displayBoldPrice cannot be null, so it is a single int with no presence marker, 1 for true
      // and 0 for false.
      parcel.writeInt((if (displayBoldPrice) 1 else 0))
      // Each nullable element id writes 0 for null, or 1 followed by the id; for example, an id of
      // 42 writes 1 then 42.
      if (this.transactionNameElementId == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(transactionNameElementId ?: 0)
      }
      if (this.transactionDetailElementId == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(transactionDetailElementId ?: 0)
      }
      if (this.transactionAmountElementId == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(transactionAmountElementId ?: 0)
      }
  }
}
