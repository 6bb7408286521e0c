/*
 * Holds one vehicle time slot as read by Gson from JSON keys named in @SerializedName, and lets it
 * be passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * form a pair: both handle the same six fields in the same order, so any field added to one must
 * be added at the same position in the other.
 */
package com.garteren.android.rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehicleTimeSlotResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("serviceType")
    val serviceType: String = "",
    @SerializedName("isAvailable")
    val isAvailable: Boolean = false,
    @SerializedName("capacity")
    val capacity: Int = 0,
    val isEnable: Boolean = true
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  // isEnable is not written; it comes back with its default value
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Strings come first and are read back with !!, which holds as long as they were written from
    // these non-null properties.
    parcel.writeString(id)
    parcel.writeString(startTime)
    parcel.writeString(endTime)
    parcel.writeString(serviceType)
    // Parcel has no direct Boolean write here, so true is stored as 1 and false as 0; the reader
    // treats any nonzero int as true.
    parcel.writeInt((if (isAvailable) 1 else 0))
    parcel.writeInt(capacity)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<VehicleTimeSlotResponse> {
      override fun createFromParcel(parcel: Parcel): VehicleTimeSlotResponse {
        // Named arguments are evaluated in the order written, which matches the write order above;
        // isEnable is left to its default.
        return VehicleTimeSlotResponse(
            id = parcel.readString()!!,
            startTime = parcel.readString()!!,
            endTime = parcel.readString()!!,
            serviceType = parcel.readString()!!,
            isAvailable = (parcel.readInt() != 0),
            capacity = parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<VehicleTimeSlotResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
