/*
 * A payment screen element that bundles optional product, summary, detail and rental agreement
 * blocks with a padding spacer. Because it subclasses PaymentConfirmationViewTypes, it can be
 * placed in a PaymentConfirmationState element list. Each nullable block is preceded by an int
 * flag, 0 for absent and 1 for present, while the padding is always written last with no flag.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentTemplateState(val productItemData: VehicleProductItemData? = null,
                                val paymentSummary: PaymentSummaryData? = null,
                                val paymentDetail: PaymentDetailData? = null,
                                val carRentalAgreement: CarRentalAgreementData? = null,
                                val paddingBetweenItem: PaymentConfirmationViewTypes.Padding = PaymentConfirmationViewTypes.Padding()): PaymentConfirmationViewTypes() {
  companion object {
    @JvmField val CREATOR = object: Parcelable.Creator<PaymentTemplateState> {
      // Arguments are read positionally in the order writeToParcel emits them. Each block's flag
      // is consumed even when the block is null; otherwise every later read would shift.
      override fun createFromParcel(parcel: Parcel) =
          PaymentTemplateState(
              if (parcel.readInt() == 0) null else VehicleProductItemData.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else PaymentSummaryData.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else PaymentDetailData.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else CarRentalAgreementData.CREATOR.createFromParcel(parcel),
              PaymentConfirmationViewTypes.Padding.CREATOR.createFromParcel(parcel)
          )
      override fun newArray(size: Int ) = arrayOfNulls<PaymentTemplateState>(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flag: Int) {
    // With all four blocks null, the parcel holds four zeros followed by the padding's fields.
    if (productItemData == null) parcel.writeInt(0) else { parcel.writeInt(1); productItemData.writeToParcel(parcel, flag) }
    if (paymentSummary == null) parcel.writeInt(0) else { parcel.writeInt(1); paymentSummary.writeToParcel(parcel, flag) }
    if (paymentDetail == null) parcel.writeInt(0) else { parcel.writeInt(1); paymentDetail.writeToParcel(parcel, flag) }
    if (carRentalAgreement == null) parcel.writeInt(0) else { parcel.writeInt(1); carRentalAgreement.writeToParcel(parcel, flag) }
    paddingBetweenItem.writeToParcel(parcel, flag)
  }

  override fun describeContents() = 0
}
