/*
 * Wraps the order ID returned by the V3 multiple-package call. It lets that ID cross Android
 * component boundaries as a Parcel holding a single string.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class SubscriptionMultiplePackageV3Response(
      @SerializedName("orderId")
      val orderId: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SubscriptionMultiplePackageV3Response> {
      override fun createFromParcel(parcel: Parcel): SubscriptionMultiplePackageV3Response =
          SubscriptionMultiplePackageV3Response(parcel)

      override fun newArray(size: Int): Array<SubscriptionMultiplePackageV3Response?> =
          arrayOfNulls(size)
    }
  }

  /**
   * Reverses writeToParcel. The !! throws if the parcel holds a null string, because orderId
   * cannot be null.
   */
  private constructor(parcel: Parcel) : this(
      orderId = parcel.readString()!!
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(orderId)
    }
  }
}
