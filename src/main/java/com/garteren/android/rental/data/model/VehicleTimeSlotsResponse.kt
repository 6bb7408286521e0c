/*
 * Wraps the list of time slots from the JSON key timeSlots and parcels it as a count followed by
 * each slot's own record. Reading reverses this: the count is read first, and the slot CREATOR is
 * then called that many times on the same parcel.
 */
package com.garteren.android.rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehicleTimeSlotsResponse(
    @SerializedName("timeSlots")
    val timeSlots: List<VehicleTimeSlotResponse> = emptyList()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val list = timeSlots
    // The count prefix is the only way the reader knows where the list ends, for example 2 slots
    // give the int 2 followed by two six-field records.
    parcel.writeInt(list.size)
    for (item in list) {
      item.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<VehicleTimeSlotsResponse> {
      override fun createFromParcel(parcel: Parcel): VehicleTimeSlotsResponse {
        val count = parcel.readInt()
        val slots = ArrayList<VehicleTimeSlotResponse>(count)
        var i = 0
        // A count of 0 skips the loop and yields an empty list, matching emptyList on the write
        // side.
        while (i != count) {
          slots.add(VehicleTimeSlotResponse.CREATOR.createFromParcel(parcel))
          i++
        }
        return VehicleTimeSlotsResponse(slots)
      }

      override fun newArray(size: Int): Array<VehicleTimeSlotsResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
