/*
 * Holds two string IDs that Gson fills from JSON by their serialized names. It writes them to an
 * Android Parcel and reads them back in one fixed order: customerRedemptionId, then id.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class SmileySuccessResponse(
  @SerializedName("customerRedemptionId")
  val customerRedemptionId: String = "",
  @SerializedName("id")
  val id: String = ""
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SmileySuccessResponse> = object : Parcelable.Creator<SmileySuccessResponse> {
      override fun newArray(size: Int): Array<SmileySuccessResponse?> {
        return arrayOfNulls(size)
      }

      override fun createFromParcel(parcel: Parcel): SmileySuccessResponse {
        // Reads the strings in the order writeToParcel wrote them. The !! throws if either one was
        // written as null.
        return SmileySuccessResponse(
          customerRedemptionId = parcel.readString()!!,
          id = parcel.readString()!!
        )
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(customerRedemptionId)
      writeString(id)
    }
  }

}
