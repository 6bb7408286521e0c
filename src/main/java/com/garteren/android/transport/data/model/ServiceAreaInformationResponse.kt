/*
 * Holds one record of id, addressRemarkTh, addressRemarkEn and phoneNumber, read from JSON keys of
 * the same names, and flattens it into an Android Parcel so it can pass between components.
 * writeToParcel emits the four strings in declaration order and CREATOR reads them back in that
 * order, so changing either side alone mismatches the fields.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceAreaInformationResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("addressRemarkTh") val addressRemarkTh: String = "",
    @SerializedName("addressRemarkEn") val addressRemarkEn: String = "",
    @SerializedName("phoneNumber") val phoneNumber: String = "",
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(addressRemarkTh)
    parcel.writeString(addressRemarkEn)
    parcel.writeString(phoneNumber)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ServiceAreaInformationResponse> =
        object : Parcelable.Creator<ServiceAreaInformationResponse> {
          override fun createFromParcel(parcel: Parcel): ServiceAreaInformationResponse {
            // Each readString is forced non-null with !!, so a parcel holding a null string here
            // throws NullPointerException instead of building the object.
            return ServiceAreaInformationResponse(
                id = parcel.readString()!!,
                addressRemarkTh = parcel.readString()!!,
                addressRemarkEn = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
            )
          }

          override fun newArray(size: Int): Array<ServiceAreaInformationResponse?> {
            return arrayOfNulls(size)
          }
        }
  }
}
