package com.garteren.android.rental.data.model.extendsBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Parcelable lets the response be passed in a Bundle; orderId defaults to empty when absent.
 */
@Parcelize
data class ExtendsBookingResponse(
    @a_2("orderId")        val orderId: String = ""
) : Parcelable
