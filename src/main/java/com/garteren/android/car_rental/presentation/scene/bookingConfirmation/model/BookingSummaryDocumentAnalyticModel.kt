/*
 * Holds one booking's car, pricing, date, voucher, service and customer details together as a
 * single immutable value for analytics reporting.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be passed in a Bundle;
 * advancedBookingTime is the only field with a default and may be omitted.
 */
@Parcelize
data class BookingSummaryDocumentAnalyticModel(
    val carBrandName: String,
    val carModelName: String,
    val carColor: String,
    val packagePrice: String,
    val discountPrice: String?,
    val bookingNetPrice: String,
    val packagePlan: Int,
    val bookingStartDate: String,
    val bookingEndDate: String,
    val advancedBookingTime: Int? = null,
    val voucherCode: String?,
    val serviceType: String?,
    val serviceLocation: String?,
    val customerType: String?
) : Parcelable
