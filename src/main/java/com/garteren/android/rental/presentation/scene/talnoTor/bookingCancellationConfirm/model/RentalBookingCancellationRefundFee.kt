/*
 * Holds the refund and fee figures for a booking cancellation as a Parcelable screen model, built
 * field by field from the network response through from.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model

import android.os.Parcelable

import com.garteren.android.rental.data.model.bookingCancellationConditions.FeeTypeEnum
import com.garteren.android.rental.data.model.bookingCancellationConditions.RentalBookingCancellationProduct
import com.garteren.android.rental.data.model.bookingCancellationConditions.RentalBookingCancellationRefundFeeResponse

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance built with no arguments has no products, an UNKNOWN
 * fee type and all four amounts at zero.
 */
@Parcelize
data class RentalBookingCancellationRefundFee(
    val products: List<RentalBookingCancellationProduct> = listOf(),
    val feeType: FeeTypeEnum = FeeTypeEnum.UNKNOWN,
    val fee: Double = 0.0,
    val feeTotal: Double = 0.0,
    val refund: Double = 0.0,
    val netTotal: Double = 0.0
) : Parcelable {
    companion object {
        /**
         * Passes the six response values by position in constructor order, so reordering the
         * constructor's Double parameters would silently swap amounts.
         */
        fun from(response: RentalBookingCancellationRefundFeeResponse) =
            RentalBookingCancellationRefundFee(response.products, response.feeType,
                response.fee, response.feeTotal, response.refund, response.netTotal)
    }
}
