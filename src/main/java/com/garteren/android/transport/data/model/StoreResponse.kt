/*
 * Holds a store's id and name from JSON keys of the same names and writes them to a Parcel in that
 * order, which CREATOR reads back in the same order.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreResponse> =
        object : Parcelable.Creator<StoreResponse> {
          override fun createFromParcel(parcel: Parcel): StoreResponse {
            // Both reads use !!, so a null string in the parcel throws rather than falling back to
            // the empty defaults.
            return StoreResponse(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
            )
          }

          override fun newArray(size: Int): Array<StoreResponse?> {
            return arrayOfNulls(size)
          }
        }
  }
}
