/*
 * Holds the mutable search criteria for a vehicle: service area, pick-up and return dates, the
 * pick-up and return time slots, and their ids. It is passed between components as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order. Each nullable Parcelable
 * field is preceded by a 0 or 1 marker, the dates are serialized, and the ids are written as
 * nullable strings.
 */
package com.garteren.android.rental.data.model

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.agent.ServiceArea

import org.threeten.bp.LocalDate

/**
 * serviceArea defaults to a new ServiceArea() and the ids default to empty strings. After a parcel
 * round trip, any field that was set to null comes back as null.
 */
data class VehicleSearchCondition(
  var serviceArea: ServiceArea? = ServiceArea(),
  var pickUpDate: LocalDate? = null,
  var returnDate: LocalDate? = null,
  var pickUpTime: VehicleTimeSlotResponse? = null,
  var returnTime: VehicleTimeSlotResponse? = null,
  var pickUpTimeId: String? = "",
  var returnTimeId: String? = "",
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VehicleSearchCondition> = object : Parcelable.Creator<VehicleSearchCondition> {
      override fun createFromParcel(parcel: Parcel): VehicleSearchCondition {
        return VehicleSearchCondition(
          serviceArea = if (parcel.readInt() == 0) null
            else ServiceArea.CREATOR.createFromParcel(parcel),
          pickUpDate = parcel.readSerializable() as LocalDate?,
          returnDate = parcel.readSerializable() as LocalDate?,
          pickUpTime = if (parcel.readInt() == 0) null
            else VehicleTimeSlotResponse.CREATOR.createFromParcel(parcel),
          returnTime = if (parcel.readInt() == 0) null
            else VehicleTimeSlotResponse.CREATOR.createFromParcel(parcel),
          pickUpTimeId = parcel.readString(),
          returnTimeId = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<VehicleSearchCondition?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // Writes 1 followed by the area's contents, or a lone 0 when the area is null.
      serviceArea.let {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
      writeSerializable(pickUpDate)
      writeSerializable(returnDate)
      pickUpTime.let {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
      returnTime.let {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
      // The ids are written last, matching the final two reads in createFromParcel.
      writeString(pickUpTimeId)
      writeString(returnTimeId)
    }
  }
}
