package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.common.RentalDisplayStatusEnumAdapter
import com.garteren.android.rental.data.model.bookings.RentalTask
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize
import app.payment.type.BookingStatus
import com.google.gson.annotations.SerializedName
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
  @SerializedName("id")                     val id: String = "",
  @SerializedName("resellerServiceAreaId")  val resellerServiceAreaId: String? = "",
  @SerializedName("displayStatus")
  @JsonAdapter(nullSafe = true, value = RentalDisplayStatusEnumAdapter::class)
  val displayStatus: BookingStatus? = BookingStatus.NOT_SUPPORT_STATUS,
  @SerializedName("startDateTime")          val startDateTime: FlexibleDateTime = FlexibleDateTime(),
  @SerializedName("endDateTime")            val endDateTime: FlexibleDateTime = FlexibleDateTime(),
  @SerializedName("pickupTask")             val pickupTask: RentalTask? = RentalTask(),
  @SerializedName("returnTask")             val returnTask: RentalTask? = RentalTask(),
  @SerializedName("epochTime")              val epochTime: Long = 0,
  @SerializedName("vehicleInfo")            val vehicleInfo: VehicleInfoResponse = VehicleInfoResponse()
) : Parcelable
