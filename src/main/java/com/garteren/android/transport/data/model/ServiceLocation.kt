/*
 * Describes one service area with names, addresses, optional coordinates, flags, priority, a
 * nested TransportLocationResponse, operating-time strings and an optional serviceDistance, mapped
 * from JSON keys of the same names. writeToParcel lays the fields out as one flat sequence and
 * CREATOR.createFromParcel consumes them in exactly that sequence, so any added or moved field
 * must change both sides.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceLocation(
    @SerializedName("id") val id: String,
    @SerializedName("nameTh") val nameTh: String,
    @SerializedName("nameEn") val nameEn: String,
    @SerializedName("addressTh") val addressTh: String,
    @SerializedName("addressEn") val addressEn: String,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("priority") val priority: Int,
    @SerializedName("location") val location: TransportLocationResponse,
    @SerializedName("isEnable") val isEnable: Boolean,
    @SerializedName("startOperatingTime") val startOperatingTime: String?,
    @SerializedName("endOperatingTime") val endOperatingTime: String?,
    @SerializedName("serviceDistance") val serviceDistance: Double?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(nameTh)
    parcel.writeString(nameEn)
    parcel.writeString(addressTh)
    parcel.writeString(addressEn)
    // Nullable doubles are written as an int presence flag, followed by the value only when it is
    // present. A latitude of 13.5 writes 1 then 13.5, while null writes just 0, and the reader
    // skips readDouble when it reads 0.
    if (latitude != null) {
      parcel.writeInt(1)
      parcel.writeDouble(latitude)
    } else {
      parcel.writeInt(0)
    }
    if (longitude != null) {
      parcel.writeInt(1)
      parcel.writeDouble(longitude)
    } else {
      parcel.writeInt(0)
    }
    // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero value
    // as true.
    parcel.writeInt(if (isActive) 1 else 0)
    parcel.writeInt(priority)
    // The nested location writes its own fields inline with no presence flag, so it must be
    // non-null here. TransportLocationResponse.CREATOR must consume exactly what it writes before
    // isEnable is read.
    location.writeToParcel(parcel, flags)
    parcel.writeInt(if (isEnable) 1 else 0)
    // These nullable strings use writeString directly, which records null itself, so they need no
    // separate flag and readString returns them as null.
    parcel.writeString(startOperatingTime)
    parcel.writeString(endOperatingTime)
    if (serviceDistance != null) {
      parcel.writeInt(1)
      parcel.writeDouble(serviceDistance)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ServiceLocation> =
        object : Parcelable.Creator<ServiceLocation> {
          override fun createFromParcel(parcel: Parcel): ServiceLocation {
            return ServiceLocation(
                id = parcel.readString()!!,
                nameTh = parcel.readString()!!,
                nameEn = parcel.readString()!!,
                addressTh = parcel.readString()!!,
                addressEn = parcel.readString()!!,
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                isActive = parcel.readInt() != 0,
                priority = parcel.readInt(),
                location = TransportLocationResponse.CREATOR.createFromParcel(parcel),
                isEnable = parcel.readInt() != 0,
                startOperatingTime = parcel.readString(),
                endOperatingTime = parcel.readString(),
                serviceDistance = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
          }

          override fun newArray(size: Int): Array<ServiceLocation?> {
            return arrayOfNulls(size)
          }
        }
  }
}
