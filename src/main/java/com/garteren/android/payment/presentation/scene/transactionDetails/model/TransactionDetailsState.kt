/*
 * Holds the transaction details screen's localized labels together with the loaded transaction,
 * and derives each shown text, icon and row from them through getters. The labels are fixed at
 * construction, while transactionDetails and the two tax-invoice flags are vars, so every getter
 * recomputes from whatever transaction is set when it is read. A null transaction yields the
 * payment labels, the undefined icon, an empty title, empty item lists and null optional rows.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.model

import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.data.model.PaymentTransactionType
import com.garteren.android.payment.data.model.TransactionOrderItem
import com.pttplc.EVme.R

/**
 * What the transaction details screen shows: the localized labels, filled once when the screen
 * starts, and the loaded transaction, from which the rows and texts below are derived.
 */
data class TransactionDetailsState(
    val screenWidth: Int,
    var transactionDetails: PaymentTransactionDetails?,
    val textPaymentMethod: String,
    val textPaidOn: String,
    val textRequestId: String,
    val textTransactionId: String,
    val textRentalTitle: String,
    val textRentTitle: String,
    val textCarCommerceTitle: String,
    val textSubscriptionTitle: String,
    val textEvChargingTitle: String,
    val textDetails: String,
    val textPartialRefund: String,
    val textFullRefund: String,
    val textPriceSubtotal: String,
    val textPriceDiscount: String,
    val textPriceTotal: String,
    val textVatCovered: String,
    val textVat: String,
    val currencyThb: String,
    val textPaymentMethodCreditCard: String,
    val textPaymentMethodQr: String,
    val textPaymentMethodInstallment: String,
    val textPaymentMethodCash: String,
    val textPackage: String,
    val textOneDay: String,
    val textThreeDay: String,
    val textOneWeek: String,
    val textOneMonth: String,
    val textThreeMonth: String,
    val textSixMonth: String,
    val textTwelveMonth: String,
    val textCancellationFee: String,
    val textNextMonthFee: String,
    val textFlatFee: String,
    val textOneMonthUnit: String,
    val textExtend: String,
    val textReferenceTransactionId: String,
    val textSummaryRefund: String,
    val textSummaryCancellation: String,
    val textSummaryPayment: String,
    val textRefundSuccessful: String,
    val textCancellationSuccessful: String,
    val textPaymentSuccessful: String,
    val refundTo: String,
    val refundedOn: String,
    val textCommonRental: String,
    val textDays: String,
    val textDay: String,
    val textOrSimilar: String,
    val textRefund: String,
    val languageCode: String,
    val textNoticeDeposit: String,
    val textNoticeFullPaid: String,
    val textCarCommercePhone: String,
    val textTaxInvoiceAbb: String,
    val summaryAdditionalCharge: String,
    var isShowTaxInvoiceAbb: Boolean = false,
    var isEnableTaxInvoiceAbb: Boolean = false,
) {
    // The getters below read the detail through this, so a null transaction or detail sends them
    // to their defaults.
    private val details get() = transactionDetails?.detail

    // Only a REFUND type counts; a null transaction is not a refund.
    val isRefund: Boolean get() = transactionDetails?.type == PaymentTransactionType.REFUND

    // A null flag counts as not cancelled.
    private val isCancellation: Boolean get() = details?.isCancelled == true

    /** An additional charge after a booking (a penalty) is shown with its own card. */
    val isPenalty: Boolean get() = details?.isAdditionalCharge == true

    // Refund is checked first, so the refund of a cancelled booking still reads as refund
    // successful.
    val transactionResultText: String
        get() = when {
            isRefund -> textRefundSuccessful
            isCancellation -> textCancellationSuccessful
            else -> textPaymentSuccessful
        }

    // Refunds show the request id label, and all others the transaction id label.
    val transactionIdText: String
        get() = if (isRefund) textRequestId else textTransactionId

    // Matching ignores case, so "card" becomes "CARD" and takes the credit card label. An unknown
    // method such as "wallet" is shown as received, and a missing one as empty text.
    val paymentMethodText: String
        get() = when (transactionDetails?.paymentMethod?.uppercase()) {
            "CREDIT_CARD", "CARD" -> textPaymentMethodCreditCard
            "PROMPT_PAY", "QR" -> textPaymentMethodQr
            "INSTALLMENT" -> textPaymentMethodInstallment
            "CASH" -> textPaymentMethodCash
            else -> transactionDetails?.paymentMethod ?: ""
        }

    // RENT and RENTAL share one icon; any other or missing merchant gets the undefined icon.
    val transactionIcon: Int
        get() = when (transactionDetails?.merchant) {
            PaymentMerchantType.RENT, PaymentMerchantType.RENTAL -> R.drawable.ic_transaction_rental
            PaymentMerchantType.SUBSCRIPTION -> R.drawable.ic_transaction_subscription
            PaymentMerchantType.CAR_COMMERCE -> R.drawable.ic_transaction_car_comerce
            PaymentMerchantType.EV_CHARGING -> R.drawable.ic_transaction_ev_charging
            else -> R.drawable.ic_transaction_undefined
        }

    val transactionIconId: Int get() = R.id.transaction_detail_payment_status_icon_img

    // A title sent in the detail wins, and the merchant label is only the fallback; an unknown
    // merchant gives empty text.
    val transactionTitle: String
        get() = details?.title ?: when (transactionDetails?.merchant) {
            PaymentMerchantType.RENT -> textRentTitle
            PaymentMerchantType.RENTAL -> textRentalTitle
            PaymentMerchantType.SUBSCRIPTION -> textSubscriptionTitle
            PaymentMerchantType.CAR_COMMERCE -> textCarCommerceTitle
            PaymentMerchantType.EV_CHARGING -> textEvChargingTitle
            else -> ""
        }

    val transactionTitleId: Int get() = R.id.transaction_detail_payment_status_txt

    val textPriceDetails: String get() = textDetails

    // For refunds, an amount below the subtotal counts as partial. For example, 300 refunded of
    // 1000 gives the partial label and 1000 of 1000 gives full. Missing values count as 0.0, so a
    // refund with neither reads as full.
    val detailsTitle: String
        get() = when {
            !isRefund -> textDetails
            (transactionDetails?.amount ?: 0.0) < (transactionDetails?.subTotalPrice ?: 0.0) -> textPartialRefund
            else -> textFullRefund
        }

    /** The order's items; fee rows are shown on their own below. */
    val priceItems: List<TransactionOrderItem>
        get() = details?.items.orEmpty().filter { it.type !in FEE_TYPES }

    // Takes only the first item of the type and returns a copy carrying the label as
    // additionalDescription, so the order's own item is left unchanged; returns null when absent.
    private fun item(type: String, label: String): TransactionOrderItem? =
        details?.items?.firstOrNull { it.type == type }?.copy(additionalDescription = label)

    val cancellationFeeItem: TransactionOrderItem? get() = item(CANCELLATION_FEE, textCancellationFee)

    val cancellationNextMonthFeeItem: TransactionOrderItem? get() = item(NEXT_MONTH_FEE, textNextMonthFee)

    val cancellationFlatFeeItem: TransactionOrderItem? get() = item(FLAT_FEE, textFlatFee)

    // Built from the transaction amount rather than from the items, with 0.0 when the amount is
    // missing; null for anything but a refund.
    val refundItem: TransactionOrderItem?
        get() = if (isRefund) {
            TransactionOrderItem(price = transactionDetails?.amount ?: 0.0, type = REFUND, description = textRefund)
        } else {
            null
        }

    /** No discount row when nothing was taken off. */
    val discount: Double?
        get() = transactionDetails?.discountPrice?.takeIf { it > 0.0 }

    val priceVatText: String get() = textVat

    // The label and the id are joined by one space; null when there is no reference id.
    val referenceTransactionIdText: String?
        get() = transactionDetails?.referencePaymentId?.let { "$textReferenceTransactionId $it" }

    // Penalty is checked before refund and cancellation, so an additional charge always gets its
    // own summary.
    val summaryText: String
        get() = when {
            isPenalty -> summaryAdditionalCharge
            isRefund -> textSummaryRefund
            isCancellation -> textSummaryCancellation
            else -> textSummaryPayment
        }

    /** Car purchases tell whether this was the deposit or the full payment. */
    val noticeText: String?
        get() = if (transactionDetails?.merchant == PaymentMerchantType.CAR_COMMERCE) {
            // A null deposit flag counts as full payment.
            if (details?.isBookingDeposit == true) textNoticeDeposit else textNoticeFullPaid
        } else {
            null
        }

    val textPenaltySummary: String get() = summaryAdditionalCharge

    // The penalty card's head row: the whole amount, with the detail's title as its description.
    val penaltyTitle: TransactionOrderItem
        get() = TransactionOrderItem(price = transactionDetails?.amount ?: 0.0, description = details?.title)

    // Unlike priceItems, this keeps the fee types, so the penalty card lists every item of the
    // order.
    fun getPenaltyItem(): List<TransactionOrderItem> = details?.items.orEmpty()

    private companion object {
        const val CANCELLATION_FEE = "CANCELLATION_FEE"
        const val NEXT_MONTH_FEE = "NEXT_MONTH_FEE"
        const val FLAT_FEE = "FLAT_FEE"
        const val REFUND = "REFUND"
        // The three fee types kept out of priceItems and shown through the fee item getters
        // instead.
        val FEE_TYPES = setOf(CANCELLATION_FEE, NEXT_MONTH_FEE, FLAT_FEE)
    }
}
