/*
 * Parcelable bundle of the booking details passed to the vehicle confirmation step, covering
 * dates, payment and product requests, pick-up and return data, and the rental period. Parcelize
 * builds the Parcel code from the constructor properties. Every property has a default, so a bare
 * instance can be made, with both dates set to today and time slots and coordinates set to null.
 */
package com.garteren.android.rental.presentation.scene.vehicleConfirmation

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.data.model.booking.ProductItemRequest
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
data class VehicleConfirmationDataArgument(
    val startDate: LocalDate = LocalDate.now(),
    val endDate: LocalDate = LocalDate.now(),
    val payment: PaymentRequest = PaymentRequest(),
    val resellerServiceAreaId: String = "",
    val productItem: ProductItemRequest = ProductItemRequest(),
    val pickUpFullAddress: String = "",
    val pickUpNote: String = "",
    val pickUpTime: VehicleTimeSlotResponse? = null,
    val returnFullAddress: String = "",
    val returnNote: String = "",
    val returnTime: VehicleTimeSlotResponse? = null,
    val isSelfService: Boolean = false,
    val periodDay: Int = 0,
    val pickUpLatitude: Double? = null,
    val pickUpLongitude: Double? = null,
    val returnLatitude: Double? = null,
    val returnLongitude: Double? = null,
) : Parcelable
