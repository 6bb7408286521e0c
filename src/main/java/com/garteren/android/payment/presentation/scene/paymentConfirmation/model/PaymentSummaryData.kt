/*
 * Flattens an order summary into a Parcel and rebuilds it in a fixed order: header, padding, order
 * items, payments, then total. Each list is written as its size followed by each item's own
 * fields, and one helper reads both lists back. Because no type tags or field names are stored,
 * the creator's read order must match writeToParcel exactly.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentSummaryData(
  val header: PaymentConfirmationViewTypes.IconHeader = PaymentConfirmationViewTypes.IconHeader(),
  val paddingHeader: PaymentConfirmationViewTypes.Padding = PaymentConfirmationViewTypes.Padding(),
  val orderItems: List<PaymentConfirmationViewTypes.ItemDesc> = emptyList(),
  val payments: List<PaymentConfirmationViewTypes.ItemDesc> = emptyList(),
  val total: PaymentConfirmationViewTypes.SummaryDesc = PaymentConfirmationViewTypes.SummaryDesc()
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PaymentSummaryData> {
      override fun createFromParcel(parcel: Parcel) = PaymentSummaryData(
          header = PaymentConfirmationViewTypes.IconHeader.CREATOR.createFromParcel(parcel),
          paddingHeader = PaymentConfirmationViewTypes.Padding.CREATOR.createFromParcel(parcel),
          orderItems = readItemDescList(parcel),
          payments = readItemDescList(parcel),
          total = PaymentConfirmationViewTypes.SummaryDesc.CREATOR.createFromParcel(parcel))
      override fun newArray(size: Int ) = arrayOfNulls<PaymentSummaryData>(size)
    }

    // Size-prefixed list whose items are written directly, without type information
    private fun readItemDescList(parcel: Parcel): List<PaymentConfirmationViewTypes.ItemDesc> {
      val size = parcel.readInt()
      // The size read from the parcel sets both the initial capacity and the loop count; a size of
      // 0 skips the loop and returns an empty list.
      val list = ArrayList<PaymentConfirmationViewTypes.ItemDesc>(size)
      for (i in 0 until size) {
        list.add(PaymentConfirmationViewTypes.ItemDesc.CREATOR.createFromParcel(parcel))
      }
      return list
    }
  }

  override fun writeToParcel(parcel: Parcel, flag: Int) {
    header.writeToParcel(parcel, flag)
    paddingHeader.writeToParcel(parcel, flag)
    // For example, two order items and no payments write 2, the two items, then 0, and the total's
    // fields follow directly after that.
    parcel.writeInt(orderItems.size)
    orderItems.forEach { it.writeToParcel(parcel, flag) }
    parcel.writeInt(payments.size)
    payments.forEach { it.writeToParcel(parcel, flag) }
    total.writeToParcel(parcel, flag)
  }

  override fun describeContents() = 0
}
