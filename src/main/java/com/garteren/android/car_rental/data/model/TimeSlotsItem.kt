/*
 * Holds one bookable time slot that Gson reads from JSON and Android passes around as a
 * Parcelable. The start time string is matched against TimeslotEnum times to choose a view
 * resource id, and displayText joins the start and end times.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcelable
import com.pttplc.EVme.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSlotsItem (
	@field:SerializedName("available") val available: Boolean = false,
	@field:SerializedName("startTime") val startTime: String = TimeslotEnum.NINE_AM.time,
	@field:SerializedName("endTime") val endTime: String? = TimeslotEnum.ELEVEN_AM.time
):Parcelable{

	val carListFilterNamingId by lazy {
		when(startTime){
			TimeslotEnum.NINE_AM.time -> R.id.booking_time_picker__time_slot_0_txt
			TimeslotEnum.ELEVEN_AM.time -> R.id.booking_time_picker__time_slot_1_txt
			TimeslotEnum.ONE_PM.time -> R.id.booking_time_picker__time_slot_2_txt
			TimeslotEnum.THREE_PM.time -> R.id.booking_time_picker__time_slot_3_txt
			TimeslotEnum.FIVE_PM.time -> R.id.booking_time_picker__time_slot_4_txt
			else -> {
				R.id.booking_time_picker__time_slot_0_txt
			}
		}
	}

	fun displayText(): String? {
		return if (startTime.isEmpty()) null else "$startTime - $endTime"
	}
}
