package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * @property bookings The booking list
 */
@Parcelize
data class SearchBookingResponse(
  @a_2("bookings")               val bookings: List<RentalBookingResponse> = emptyList()
) : Parcelable
