/*
 * Carries the list of view elements across a Parcel. writeToParcel writes the element count and
 * then each element with writeParcelable, and the nested creator reads them back in that same
 * order, so both sides must change together.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable

class PaymentConfirmationState(
  var viewElements : List<PaymentConfirmationViewTypes>
) : Parcelable {
  class PaymentConfirmationStateCreator: Parcelable.Creator<PaymentConfirmationState> {
    override fun createFromParcel(parcel: Parcel): PaymentConfirmationState {
      val listSize = parcel.readInt()
      val list = ArrayList<PaymentConfirmationViewTypes?>(listSize)
      val classLoader = PaymentConfirmationState::class.java.classLoader
      for (i in 0 until listSize) {
        // readParcelable uses this class loader to resolve each element's concrete class from the
        // class name that writeParcelable stored.
        list.add(parcel.readParcelable<PaymentConfirmationViewTypes>(classLoader))
      }
      @Suppress("UNCHECKED_CAST")
      return PaymentConfirmationState(list as List<PaymentConfirmationViewTypes>)
    }

    override fun newArray(size: Int): Array<PaymentConfirmationState?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentConfirmationState> = PaymentConfirmationStateCreator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The creator uses this count to size its list and bound its read loop; an empty list writes
    // only 0.
    parcel.writeInt(viewElements.size)
    viewElements.forEach {
      parcel.writeParcelable(it, flags)
    }
  }
}
