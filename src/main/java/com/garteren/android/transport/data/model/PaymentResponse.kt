/*
 * Carries a payment result mapped from JSON keys and passes it through a Parcel. writeToParcel
 * lays out the amount, then the nested card detail, then seven strings, and createFromParcel reads
 * them back in that exact sequence. Adding or reordering a field means changing both methods
 * together, or later reads pick up the wrong values.
 */
package com.garteren.android.transport.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("creditCardDetail")
    val creditCardDetail: CreditCardDetailResponse = CreditCardDetailResponse(),
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("merchant")
    val merchant: String = "",
    @SerializedName("paymentMethod")
    val paymentMethod: String = "",
    @SerializedName("sourceOfFundId")
    val sourceOfFundId: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("type")
    val type: String = ""
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<PaymentResponse> {

    override fun createFromParcel(source: Parcel): PaymentResponse {
      // The card detail is read from the position where writeToParcel wrote it, right after the
      // amount, so its bytes must end before the currency string starts.
      return PaymentResponse(
          source.readDouble(),
          parcelableCreator<CreditCardDetailResponse>().createFromParcel(source), source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          source.readString()!!
      )
    }

    override fun newArray(size: Int): Array<PaymentResponse?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(amount)
    // Written inline with no presence marker, which works because the property type is non-null.
    creditCardDetail.writeToParcel(dest, flags)
    dest.writeString(currency)
    dest.writeString(id)
    dest.writeString(merchant)
    dest.writeString(paymentMethod)
    dest.writeString(sourceOfFundId)
    dest.writeString(status)
    dest.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }
}
