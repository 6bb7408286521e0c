/*
 * Models a queue entry that links a driver and a vehicle, with three optional timestamps, and
 * round-trips it through a Parcel. Both the write and read sides follow one fixed field order.
 * Nullable dates go through Java serialization, the optional driver has an int flag in front of
 * it, and the vehicle is written inline because its type is non-null.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class QueueResponse(
    @SerializedName("assignedBy")
    val assignedBy: String = "",
    @SerializedName("assignedDate")
    val assignedDate: ZonedDateTime? = null,
    @SerializedName("cancelledDate")
    val cancelledDate: ZonedDateTime? = null,
    @SerializedName("createdDate")
    val createdDate: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("driver")
    val driver: DriverResponse? = null,
    @SerializedName("driverId")
    val driverId: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("vehicle")
    val vehicle: VehicleResponse = VehicleResponse(),
    @SerializedName("vehicleId")
    val vehicleId: String = ""
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<QueueResponse> {

    override fun createFromParcel(source: Parcel): QueueResponse {
      return QueueResponse(
          source.readString()!!, source.readSerializable() as ZonedDateTime?,
          source.readSerializable() as ZonedDateTime?,
          source.readSerializable() as ZonedDateTime?,
          if (source.readInt() == 0) null else DriverResponse.CREATOR.createFromParcel(
              source),
          source.readString()!!,
          source.readString()!!, source.readString()!!,
          VehicleResponse.CREATOR.createFromParcel(source),
          source.readString()!!)
    }

    override fun newArray(size: Int): Array<QueueResponse?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(assignedBy)
    dest.writeSerializable(assignedDate)
    dest.writeSerializable(cancelledDate)
    dest.writeSerializable(createdDate)
    if (driver == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      driver.writeToParcel(dest, flags)
    }
    dest.writeString(driverId)
    dest.writeString(id)
    dest.writeString(status)
    vehicle.writeToParcel(dest, flags)
    dest.writeString(vehicleId)

  }

  override fun describeContents(): Int {
    return 0
  }
}
