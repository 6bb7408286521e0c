package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
/**
 * Search booking request
 * @property size Int: Request size
 * @property bookingPageType String: Page type
 * @property beforeEpochTime Long?: Epoch time before which bookings are requested
 */
@Parcelize
data class SearchBookingRequest(
  @SerializedName("size")                   val size: Int = 0,
  @SerializedName("bookingPageType")        val bookingPageType: String = "",
  @SerializedName("beforeEpochTime")        val beforeEpochTime: Long? = 0
) : Parcelable
