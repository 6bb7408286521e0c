package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
/**
 * @property bookings The booking list
 */
@Parcelize
data class SearchBookingResponse(
  @SerializedName("bookings")               val bookings: List<RentalBookingResponse> = emptyList()
) : Parcelable
