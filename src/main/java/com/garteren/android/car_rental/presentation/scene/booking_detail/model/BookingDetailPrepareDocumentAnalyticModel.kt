/*
 * Parcelable holder of a booking's car, price, plan, date, voucher and status details. Every field
 * has a default, so it can be built from partial data.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Five String fields are nullable; all fields default to an empty string or 0.
 */
@Parcelize
data class BookingDetailPrepareDocumentAnalyticModel(
    val carBrandName : String = "",
    val carModelName : String = "",
    val carColor : String = "",
    val packagePrice : String = "",
    val discountPrice : String? = "",
    val bookingNetPrice: String = "",
    val packagePlan : Int = 0,
    val bookingStartDate: String = "",
    val bookingEndDate : String = "",
    val voucherCode : String? = "",
    val serviceType: String? = "",
    val customerType: String? = "",
    val bookingStatus: String? = ""
) : Parcelable
