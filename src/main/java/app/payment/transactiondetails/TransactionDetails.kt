package app.payment.transactiondetails

import com.garteren.android.payment.presentation.scene.transactionDetails.model.TransactionDetailsState

// A refund shows where the money went back to instead of how it was paid
val TransactionDetailsState.paymentMethod
    get() = if (isRefund) refundTo else textPaymentMethod

/**
 * A refund shows the refund date instead of the payment date.
 */
val TransactionDetailsState.textOn
    get() = if (isRefund) refundedOn else textPaidOn
