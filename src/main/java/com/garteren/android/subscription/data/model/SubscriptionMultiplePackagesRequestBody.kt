/*
 * Builds a request for a main package plus add-ons, with an agreement ID and a voucher code. Gson
 * sends addonPackages under the JSON key addonPackageIds. writeToParcel writes the five fields in
 * declaration order, and createFromParcel reads them in that same order, so adding or reordering a
 * field means changing both sides.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class SubscriptionMultiplePackagesRequestBody(
  @SerializedName("mainPackageCustomerId")
  val mainPackageCustomerId: String? = null,
  @SerializedName("mainPackageId")
  val mainPackageId: String? = null,
  @SerializedName("addonPackageIds")
  val addonPackages: List<String> = emptyList(),
  @SerializedName("agreementId")
  val agreementId: String = "",
  @SerializedName("voucherCode")
  val voucherCode: String = ""
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionMultiplePackagesRequestBody> = object : Parcelable.Creator<SubscriptionMultiplePackagesRequestBody> {
      override fun newArray(size: Int): Array<SubscriptionMultiplePackagesRequestBody?> {
        return arrayOfNulls(size)
      }

      override fun createFromParcel(parcel: Parcel): SubscriptionMultiplePackagesRequestBody {
        // The two package IDs may come back null and are taken without checks. The add-on list,
        // agreementId and voucherCode must be non-null, or !! throws.
        return SubscriptionMultiplePackagesRequestBody(
          mainPackageCustomerId = parcel.readString(),
          mainPackageId = parcel.readString(),
          addonPackages = parcel.createStringArrayList()!!,
          agreementId = parcel.readString()!!,
          voucherCode = parcel.readString()!!
        )
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(mainPackageCustomerId)
      writeString(mainPackageId)
      writeStringList(addonPackages)
      writeString(agreementId)
      writeString(voucherCode)
    }
  }
}
