package com.garteren.android.car_rental.data.model.cancellation.cancel_period

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * What cancelling (returning early) on the chosen return date costs: the refund, the cancellation
 * fee and the monthly package price charged, with the banner text shown for it. Built by the
 * return-date picker and carried to the confirm and success screens.
 */
@Parcelize
data class SummaryCancelCharge(
    val selectedReturnDate: ZonedDateTime? = null,
    var refund: Double = 0.0,
    val cancelFee: Double = 0.0,
    val monthlyPackagePrice: Double = 0.0,
    val textChargeInfo: String = "",
    /** Half of the charged price is refunded (return before the refund limit date). */
    val isHalfRefund: Boolean = false,
    /** The return date lies outside the subscription's end month: the fee is charged double. */
    val isDoubleFee: Boolean = false,
) : Parcelable {
    /** Some money is refunded (read by the cancellation analytics). */
    val isRefund: Boolean get() = refund > 0.0
}
