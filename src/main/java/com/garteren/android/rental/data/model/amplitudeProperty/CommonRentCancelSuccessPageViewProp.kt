package com.garteren.android.rental.data.model.amplitudeProperty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The analytics properties of the rental cancel-success page view. */
@Parcelize
data class CommonRentCancelSuccessPageViewProp(
    val carBrandName: String = "",
    val carModelName: String = "",
    val location: String = "",
    val bookingStartDate: String = "",
    val bookingEndDate: String = "",
    val bookingStartTime: String = "",
    val bookingEndTime: String = "",
    val bookingPeriod: Int = 0,
    val bookingStatus: String = "",
    val bookingType: String = "",
    val serviceType: String = "",
    val rentalPricePerDay: Double = 0.0,
    val rentalTotalPrice: Double = 0.0,
    val voucherCode: String = "",
    val bookingNetPrice: Double = 0.0,
    val cancellationFeePercent: Double = 0.0,
    val cancellationFeeAmount: Double = 0.0,
    val refundAmount: Double = 0.0,
    val requestTaxInvoice: String = "",
) : Parcelable
