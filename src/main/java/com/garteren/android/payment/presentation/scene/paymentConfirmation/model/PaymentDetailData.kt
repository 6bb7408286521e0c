/*
 * Flattens a payment detail block into a Parcel and rebuilds it. The header and padding are always
 * written in full, while the optional payment method and voucher are each preceded by an int flag,
 * 0 for null and 1 for present. The creator reads fields in exactly the order writeToParcel writes
 * them, so reordering either side corrupts every field after it.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetailData(
  val header: PaymentConfirmationViewTypes.IconHeader = PaymentConfirmationViewTypes.IconHeader(),
  val paddingHeader: PaymentConfirmationViewTypes.Padding = PaymentConfirmationViewTypes.Padding(),
  val paymentMethod: PaymentConfirmationViewTypes.PaymentMethod? = null,
  val voucher: PaymentConfirmationViewTypes.Voucher? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PaymentDetailData> {
      override fun createFromParcel(parcel: Parcel) = PaymentDetailData(
          header = PaymentConfirmationViewTypes.IconHeader.CREATOR.createFromParcel(parcel),
          paddingHeader = PaymentConfirmationViewTypes.Padding.CREATOR.createFromParcel(parcel),
          paymentMethod = if (parcel.readInt() == 0) null else PaymentConfirmationViewTypes.PaymentMethod.CREATOR.createFromParcel(parcel),
          voucher = if (parcel.readInt() == 0) null else PaymentConfirmationViewTypes.Voucher.CREATOR.createFromParcel(parcel))
      override fun newArray(size: Int ) = arrayOfNulls<PaymentDetailData>(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flag: Int) {
    header.writeToParcel(parcel, flag)
    paddingHeader.writeToParcel(parcel, flag)
    if (paymentMethod == null) parcel.writeInt(0) else { parcel.writeInt(1); paymentMethod.writeToParcel(parcel, flag) }
    if (voucher == null) parcel.writeInt(0) else { parcel.writeInt(1); voucher.writeToParcel(parcel, flag) }
  }

  override fun describeContents() = 0
}
