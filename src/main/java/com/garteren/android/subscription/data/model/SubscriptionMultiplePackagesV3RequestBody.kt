/*
 * Builds the V3 request body: main package, add-on IDs, agreement, optional discount codes and
 * store, and a nested SubscriptionPaymentRequest, all serialized by Gson. writeToParcel writes the
 * seven fields in order, with payment written inline by its own writeToParcel. The private
 * constructor reads them back in the same order.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class SubscriptionMultiplePackagesV3RequestBody(
      @SerializedName("mainPackageCustomerId")
      val mainPackageCustomerId: String?,
      @SerializedName("mainPackageId")
      val mainPackageId: String?,
      @SerializedName("addonPackageIds")
      val addonPackages: List<String>,
      @SerializedName("agreementId")
      val agreementId: String,
      @SerializedName("discountCodes")
      val discountCodes: List<String>?,
      @SerializedName("storeId")
      val storeId: String?,
      @SerializedName("payment")
      val payment: SubscriptionPaymentRequest
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SubscriptionMultiplePackagesV3RequestBody> {
      override fun createFromParcel(parcel: Parcel): SubscriptionMultiplePackagesV3RequestBody =
          SubscriptionMultiplePackagesV3RequestBody(parcel)

      override fun newArray(size: Int): Array<SubscriptionMultiplePackagesV3RequestBody?> =
          arrayOfNulls(size)
    }
  }

  /**
   * Reverses writeToParcel field by field. The nullable strings and discountCodes may come back
   * null, while the add-on list and agreementId throw through !! if null. Payment was written
   * inline with no class name, so it is rebuilt directly by its type's creator, obtained through
   * parcelableCreator.
   */
  private constructor(parcel: Parcel) : this(
      mainPackageCustomerId = parcel.readString(),
      mainPackageId = parcel.readString(),
      addonPackages = parcel.createStringArrayList()!!,
      agreementId = parcel.readString()!!,
      discountCodes = parcel.createStringArrayList(),
      storeId = parcel.readString(),
      payment = parcelableCreator<SubscriptionPaymentRequest>().createFromParcel(parcel)
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(mainPackageCustomerId)
      writeString(mainPackageId)
      writeStringList(addonPackages)
      writeString(agreementId)
      writeStringList(discountCodes)
      writeString(storeId)
      payment.writeToParcel(dest, flags)
    }
  }
}
