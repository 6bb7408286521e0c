/*
 * Request body for an order summary calculation, which Gson maps to JSON through the
 * SerializedName keys and which can be passed between Android components as a Parcelable.
 * writeToParcel writes the parcel and the secondary constructor reads it back in the same order:
 * store id, item count and items, discount code count and codes, then payment. Nested values are
 * written through their own writeToParcel and read back through their creators, so each nested
 * type must read exactly what it wrote.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class OrderSummaryCalculationRequestBody(
  @SerializedName("storeId") private val storeId: String = "",
  @SerializedName("items") private var sellingProductIds: List<SellingProductId> = emptyList(),
  @SerializedName("discountCodes") private var discountCodes: List<DiscountCodeValue> = emptyList(),
  @SerializedName("payment") private var payment: PaymentRequest = PaymentRequest()
) : Parcelable {
  /**
   * storeId is non-null, so writeToParcel always writes a string here and the assertion holds.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    mutableListOf<SellingProductId>().apply {
      // element count, then each element without a presence marker
      repeat(parcel.readInt()) { add(parcelableCreator<SellingProductId>().createFromParcel(parcel)) }
    },
    mutableListOf<DiscountCodeValue>().apply {
      repeat(parcel.readInt()) { add(parcelableCreator<DiscountCodeValue>().createFromParcel(parcel)) }
    },
    parcelableCreator<PaymentRequest>().createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(storeId)
    // The count lets the reader know how many items to create, for example 2 followed by two
    // items.
    parcel.writeInt(sellingProductIds.size)
    sellingProductIds.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(discountCodes.size)
    discountCodes.forEach { it.writeToParcel(parcel, flags) }
    payment.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrderSummaryCalculationRequestBody> {
    override fun createFromParcel(parcel: Parcel): OrderSummaryCalculationRequestBody {
      return OrderSummaryCalculationRequestBody(parcel)
    }

    override fun newArray(size: Int): Array<OrderSummaryCalculationRequestBody?> {
      return arrayOfNulls(size)
    }
  }

}
