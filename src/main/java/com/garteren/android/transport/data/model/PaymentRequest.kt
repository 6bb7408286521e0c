/*
 * Holds a payment method and source-of-fund id for JSON through Gson key names, and passes it
 * through a Parcel as two strings written and read in the same order.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("method")
    val method: String = "",
    @SerializedName("sourceOfFundId")
    val sourceOfFundId: String = ""
) : Parcelable
{
  companion object CREATOR : Parcelable.Creator<PaymentRequest> {

    override fun createFromParcel(source: Parcel): PaymentRequest {
      // The non-null assertions hold because writeToParcel writes only the two non-null
      // properties, in this same order.
      return PaymentRequest(source.readString()!!, source.readString()!!)
    }

    override fun newArray(size: Int): Array<PaymentRequest?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(method)
    dest.writeString(sourceOfFundId)
  }

  override fun describeContents(): Int {
    return 0
  }
}
