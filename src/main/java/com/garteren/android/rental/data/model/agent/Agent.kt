/*
 * Describes a rental agent, with bilingual names and addresses, booking-window limits, a
 * cancellation fee and its service areas, mapped from JSON by Gson. It is parcelled as a flat
 * sequence of fields in declaration order. The service areas sit in the middle of that sequence as
 * a count followed by one nested ServiceArea record each. CREATOR reads the same sequence into
 * locals and then builds the Agent. Because nothing in the parcel marks field boundaries, the
 * write and read orders must stay identical.
 */
package com.garteren.android.rental.data.model.agent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("addressEn")
    val addressEn: String = "",
    @SerializedName("addressTh")
    val addressTh: String = "",
    @SerializedName("advanceBookingDay")
    val advanceBookingDay: Int = 0,
    @SerializedName("availableBookingPeriodDay")
    val availableBookingPeriodDay: Int = 0,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("contactName")
    val contactName: String = "",
    @SerializedName("contactPhoneNumber")
    val contactPhoneNumber: String = "",
    @SerializedName("earliestBookingHour")
    val earliestBookingHour: Int = 0,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("lateHour")
    val lateHour: Int = 0,
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("nameTh")
    val nameTh: String = "",
    @SerializedName("serviceAreas")
    val serviceAreas: List<ServiceArea> = emptyList(),
    @SerializedName("minimumBookingPeriodHour")
    val minimumBookingPeriodHour: Int = 0,
    @SerializedName("cancellationFee")
    val cancellationFee: Int = 0,
    @SerializedName("cancellationFeeUnit")
    val cancellationFeeUnit: String = ""
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order here is the parcel format; createFromParcel reads these values back strictly in
   * this sequence.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(addressEn)
    parcel.writeString(addressTh)
    parcel.writeInt(advanceBookingDay)
    parcel.writeInt(availableBookingPeriodDay)
    parcel.writeString(code)
    parcel.writeString(contactName)
    parcel.writeString(contactPhoneNumber)
    parcel.writeInt(earliestBookingHour)
    parcel.writeString(id)
    parcel.writeInt(lateHour)
    parcel.writeString(nameEn)
    parcel.writeString(nameTh)
    // Each area writes itself inline, so ServiceArea.CREATOR must consume exactly what
    // ServiceArea.writeToParcel produces, or every field after the list is misread.
    val list = serviceAreas
    parcel.writeInt(list.size)
    for (item in list) {
      item.writeToParcel(parcel, flags)
    }
    // These three fields come after the list, so they can be read only once all area records have
    // been consumed.
    parcel.writeInt(minimumBookingPeriodHour)
    parcel.writeInt(cancellationFee)
    parcel.writeString(cancellationFeeUnit)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Agent> {
      override fun createFromParcel(parcel: Parcel): Agent {
        // Reading into locals first keeps the read sequence visibly in line with writeToParcel,
        // independent of the constructor's parameter order.
        val addressEn = parcel.readString()!!
        val addressTh = parcel.readString()!!
        val advanceBookingDay = parcel.readInt()
        val availableBookingPeriodDay = parcel.readInt()
        val code = parcel.readString()!!
        val contactName = parcel.readString()!!
        val contactPhoneNumber = parcel.readString()!!
        val earliestBookingHour = parcel.readInt()
        val id = parcel.readString()!!
        val lateHour = parcel.readInt()
        val nameEn = parcel.readString()!!
        val nameTh = parcel.readString()!!
        // The count written before the areas sets how many nested reads follow, for example a
        // count of 3 means three ServiceArea records before minimumBookingPeriodHour.
        val count = parcel.readInt()
        val areas = ArrayList<ServiceArea>(count)
        var i = 0
        // With a count of 0 no area is read and serviceAreas ends up empty.
        while (i != count) {
          areas.add(ServiceArea.CREATOR.createFromParcel(parcel))
          i++
        }
        val minimumBookingPeriodHour = parcel.readInt()
        val cancellationFee = parcel.readInt()
        val cancellationFeeUnit = parcel.readString()!!
        // Named arguments map each local to its property, so the constructor's parameter order
        // does not affect the result.
        return Agent(
            addressEn = addressEn,
            addressTh = addressTh,
            advanceBookingDay = advanceBookingDay,
            availableBookingPeriodDay = availableBookingPeriodDay,
            code = code,
            contactName = contactName,
            contactPhoneNumber = contactPhoneNumber,
            earliestBookingHour = earliestBookingHour,
            id = id,
            lateHour = lateHour,
            nameEn = nameEn,
            nameTh = nameTh,
            serviceAreas = areas,
            minimumBookingPeriodHour = minimumBookingPeriodHour,
            cancellationFee = cancellationFee,
            cancellationFeeUnit = cancellationFeeUnit
        )
      }

      override fun newArray(size: Int): Array<Agent?> {
        return arrayOfNulls(size)
      }
    }
  }
}
