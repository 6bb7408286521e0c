package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.common.RentalDisplayStatusEnumAdapter
import com.garteren.android.rental.data.model.bookings.RentalTask
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize
import app.payment.type.BookingStatus
import wv.a_2

/**
 * @property id String: Booking id
 * @property resellerServiceAreaId String?: Reseller service area id
 * @property displayStatus BookingStatus?: Booking status
 * @property startDateTime FlexibleDateTime: Start time
 * @property endDateTime FlexibleDateTime: End time
 * @property pickupTask  The pickup task object
 * @property returnTask  The return task object
 * @property epochTime Long: Epoch time
 * @property vehicleInfo The vehicle info object
 */
@Parcelize
data class RentalBookingResponse(
  @a_2("id")                     val id: String = "",
  @a_2("resellerServiceAreaId")  val resellerServiceAreaId: String? = "",
  @a_2("displayStatus")
  @JsonAdapter(nullSafe = true, value = RentalDisplayStatusEnumAdapter::class)
  val displayStatus: BookingStatus? = BookingStatus.NOT_SUPPORT_STATUS,
  @a_2("startDateTime")          val startDateTime: FlexibleDateTime = FlexibleDateTime(),
  @a_2("endDateTime")            val endDateTime: FlexibleDateTime = FlexibleDateTime(),
  @a_2("pickupTask")             val pickupTask: RentalTask? = RentalTask(),
  @a_2("returnTask")             val returnTask: RentalTask? = RentalTask(),
  @a_2("epochTime")              val epochTime: Long = 0,
  @a_2("vehicleInfo")            val vehicleInfo: VehicleInfoResponse = VehicleInfoResponse()
) : Parcelable
