package com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model

import com.garteren.android.car_rental.data.model.booking_detail.CarModel

/**
 * What the cancellation confirm list shows: the car, the return detail (a car being driven), the
 * refund or fee lines with their total, the cancellation policy and the voucher to copy back.
 */
data class BookingCancellationConfirmModelState(
    val carModel: CarModel?,
    val imageUrlLightOff: String,
    val imageUrlLightOn: String,
    val refundValue: String,
    val refundLabel: String,
    val subTotalValue: String,
    val refundTitle: String,
    val totalValue: String,
    val detailText: String,
    val totalLabel: String,
    val cancellationPolicyText: String,
    var cancellationDetail: BookingCancellationConfirmAddressModel?,
    val subTotalLabel: String,
    val monthlyPackageLabel: String,
    val monthlyPackageValue: String,
    val monthlyLabel: String,
    var copyThisVoucherText: String = "",
    var voucherCode: String = "",
)
