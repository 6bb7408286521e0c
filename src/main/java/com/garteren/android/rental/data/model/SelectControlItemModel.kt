/*
 * Holds one selectable option (a key, a title, description, selected and enabled flags, and an
 * optional start time and time slot) and builds lists of these options from vehicle time-slot or
 * availability responses. Each factory method builds the title as "start - end" from the formatted
 * times and takes the enabled flag from the response. The object also writes itself to a Parcel
 * and reads itself back through CREATOR. The two sides must use the same field order, and the
 * nullable slot is preceded by a 0 or 1 marker int.
 */
package com.garteren.android.rental.data.model

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.bookingCancellationConditions.AvailabilityTimeResponse

import app.datetime.convertToLocalTime
import app.datetime.toFormatZoneDateTime

import org.threeten.bp.LocalTime

data class SelectControlItemModel(
  val key: String = "",
  val title: String = "",
  val description: String = "",
  val isSelected: Boolean = false,
  val isEnable: Boolean = true,
  val timeSlotKey: LocalTime? = null,
  val timeSlotItem: VehicleTimeSlotResponse? = null,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SelectControlItemModel> = object : Parcelable.Creator<SelectControlItemModel> {
      override fun createFromParcel(parcel: Parcel): SelectControlItemModel {
        return SelectControlItemModel(
          key = parcel.readString()!!,
          title = parcel.readString()!!,
          description = parcel.readString()!!,
          isSelected = parcel.readInt() != 0,
          isEnable = parcel.readInt() != 0,
          timeSlotKey = parcel.readSerializable() as LocalTime?,
          timeSlotItem = if (parcel.readInt() == 0) null
            else VehicleTimeSlotResponse.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<SelectControlItemModel?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Produces one item per time slot, in the response's order. The enabled flag comes from
     * isAvailable, and description and isSelected keep their defaults.
     */
    fun listFrom(vehicleTimeSlotsResponse: VehicleTimeSlotsResponse): List<SelectControlItemModel> {
      return vehicleTimeSlotsResponse.timeSlots.map { item ->
        SelectControlItemModel(
          key = item.id,
          title = "${toFormatZoneDateTime(item.startTime)} - ${toFormatZoneDateTime(item.endTime)}",
          isEnable = item.isAvailable,
          timeSlotKey = convertToLocalTime(item.startTime),
          timeSlotItem = item
        )
      }
    }

    /**
     * Takes the enabled flag from the slot's isEnable, whereas listFrom reads isAvailable.
     */
    fun from(timeSlots: VehicleTimeSlotResponse): SelectControlItemModel {
      return SelectControlItemModel(
        key = timeSlots.id,
        title = "${toFormatZoneDateTime(timeSlots.startTime)} - ${toFormatZoneDateTime(timeSlots.endTime)}",
        isEnable = timeSlots.isEnable,
        timeSlotKey = convertToLocalTime(timeSlots.startTime),
        timeSlotItem = timeSlots
      )
    }

    /**
     * Keys each item by its end time and sets timeSlotKey from the end time, not the start.
     * timeSlotItem stays null.
     */
    fun availabilityFrom(times: List<AvailabilityTimeResponse>): List<SelectControlItemModel> {
      return times.map { item ->
        SelectControlItemModel(
          key = item.endTime,
          title = "${toFormatZoneDateTime(item.startTime)} - ${toFormatZoneDateTime(item.endTime)}",
          isEnable = item.isAvailable,
          timeSlotKey = convertToLocalTime(item.endTime)
        )
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(key)
      writeString(title)
      writeString(description)
      writeInt(if (isSelected) 1 else 0)
      writeInt(if (isEnable) 1 else 0)
      // A null timeSlotKey is written as a serialized null, and the cast to LocalTime? reads it
      // back as null.
      writeSerializable(timeSlotKey)
      // The 0 or 1 flag lets createFromParcel tell an absent slot from a present one before
      // reading any slot fields.
      timeSlotItem.let {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
    }
  }
}
