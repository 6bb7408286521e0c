/*
 * Holds the parcelable data that BookingInformController renders. Every field has a default, so
 * BookingInformState() gives an empty header, a default document, no info rows and the
 * non-foreigner layout.
 */
package com.garteren.android.car_rental.presentation.scene.booking_inform.model

import android.os.Parcelable

import com.garteren.android.car_rental.data.model.BookingInformInfoData
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument

import kotlinx.parcelize.Parcelize

@Parcelize
class BookingInformState(
    val bookingPrepareHeader: String = "",
    val bookingInformDocument: PrepareDocument = PrepareDocument(),
    val bookingInformInformations: List<BookingInformInfoData> = emptyList(),
    val isForeignerCustomer: Boolean = false
) : Parcelable
