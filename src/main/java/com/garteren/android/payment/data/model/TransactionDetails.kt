/*
 * Holds one payment transaction's details, filled from JSON by Gson through the SerializedName
 * keys and passed between Android components as a Parcelable. A Parcel carries no field names, so
 * writeToParcel and Creator.createFromParcel must handle fields in exactly the same order. Each
 * nullable number or boolean is preceded by a presence int, 0 for null and 1 for set. Strings go
 * through writeString and readString, which carry null themselves, and items use
 * TransactionOrderItem's own parcel format.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionDetails(
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("isExtend")
  val isExtend: Boolean? = null,
  @SerializedName("isCancelled")
  val isCancelled: Boolean? = null,
  @SerializedName("durationDay")
  val durationDay: Int? = null,
  @SerializedName("price")
  val price: Double? = null,
  @SerializedName("chargePrice")
  val chargePrice: Double? = null,
  @SerializedName("recurringChargeOccurrence")
  val recurringChargeOccurrence: String? = null,
  @SerializedName("items")
  val items: List<TransactionOrderItem>? = null,
  @SerializedName("isBookingDeposit")
  val isBookingDeposit: Boolean? = false,
  @SerializedName("isAdditionalCharge")
  val isAdditionalCharge: Boolean? = false,
) : Parcelable {

  /**
   * Android looks up this static CREATOR field by name when unparcelling, so JvmField is needed to
   * expose it as a plain field.
   */
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TransactionDetails> = Creator()
  }

  class Creator : Parcelable.Creator<TransactionDetails> {
    /**
     * Reads values by position in the order writeToParcel wrote them; for each marked field the
     * first readInt is the presence flag and the second holds the value.
     */
    override fun createFromParcel(parcel: Parcel): TransactionDetails =
      TransactionDetails(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
          // Items are written as a size followed by each item, without per-item markers
          val size = parcel.readInt()
          val list = ArrayList<TransactionOrderItem>(size)
          repeat(size) { list.add(TransactionOrderItem.CREATOR.createFromParcel(parcel)) }
          list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      )

    override fun newArray(size: Int): Array<TransactionDetails?> =
      arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.title)
    // Example: isExtend = false writes 1 then 0, true writes 1 then 1, and null writes only 0, so
    // the reader knows whether to consume a second int.
    if (this.isExtend == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt((if (isExtend) 1 else 0))
    }
    if (this.isCancelled == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt((if (isCancelled) 1 else 0))
    }
    if (this.durationDay == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(durationDay)
    }
    if (this.price == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(price)
    }
    if (this.chargePrice == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(chargePrice)
    }
    parcel.writeString(this.recurringChargeOccurrence)
    if (this.items == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // An empty list writes 1 then 0 and reads back as an empty list, unlike null, which writes
      // only 0.
      parcel.writeInt(items.size)
      for (item in items) {
        item.writeToParcel(parcel, flags)
      }
    }
    if (this.isBookingDeposit == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt((if (isBookingDeposit) 1 else 0))
    }
    if (this.isAdditionalCharge == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt((if (isAdditionalCharge) 1 else 0))
    }
  }
}
