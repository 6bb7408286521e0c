package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Search booking request
 * @property size Int: Request size
 * @property bookingPageType String: Page type
 * @property beforeEpochTime Long?: Epoch time before which bookings are requested
 */
@Parcelize
data class SearchBookingRequest(
  @a_2("size")                   val size: Int = 0,
  @a_2("bookingPageType")        val bookingPageType: String = "",
  @a_2("beforeEpochTime")        val beforeEpochTime: Long? = 0
) : Parcelable
