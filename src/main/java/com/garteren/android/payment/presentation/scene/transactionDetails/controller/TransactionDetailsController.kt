/*
 * Builds the transaction receipt screen as an Epoxy model list from one TransactionDetailsState: a
 * main-info row, then a price row when transaction details exist, then an optional tax-invoice
 * row. The isPenalty flag picks which main-info labels and which price model are used. The three
 * lazily created relays are handed to the models on every rebuild, so a screen that subscribes
 * once keeps receiving taps. A null state builds an empty list.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.TransactionDetailsState
import app.datetime.displayDateWithTime
import app.payment.receipt.TransactionHistoryMainInfosModel
import app.payment.receipt.TransactionHistoryPenaltyPriceModel
import app.payment.receipt.TransactionHistoryPriceCarouselModel
import app.payment.receipt.TransactionHistoryTaxInVoiceModel
import com.jakewharton.rxrelay3.PublishRelay
import app.payment.transactiondetails.paymentMethod
import app.payment.transactiondetails.textOn

@Suppress("ComplexMethod")
class TransactionDetailsController : TypedEpoxyController<TransactionDetailsState>() {
    /**
     * Handed to the main-info row in both branches; as a PublishRelay it keeps no value, so only
     * subscribers already attached when a value is pushed receive it.
     */
    val copyTransactionIdRelay: PublishRelay<String> by lazy { PublishRelay.create() }
    /**
     * Only wired into the price carousel row, so phone taps can come only from non-penalty
     * transactions that have details.
     */
    val onClickPhone: PublishRelay<String> by lazy { PublishRelay.create() }
    /**
     * Only reachable when the tax-invoice row is built, that is, when isShowTaxInvoiceAbb is true.
     */
    val onClickTaxInVoiceAbb: PublishRelay<String> by lazy { PublishRelay.create() }

    @Suppress("LongMethod")
    override fun buildModels(data: TransactionDetailsState?) {
        // The state label lets the nested model apply blocks read state fields whose names match
        // model setters, such as textOn.
        data?.apply state@{
            // Both branches use the same main-info id, and only one branch runs per build, so the
            // id stays unique in the list.
            if (isPenalty) {
                TransactionHistoryMainInfosModel().apply {
                    id("TRANSACTION_HISTORY_MAIN_INFOS")
                    // The penalty variant takes its labels from penalty-specific state fields
                    // (textPaymentSuccessful, textPaidOn) instead of the regular ones.
                    textPaymentResult(this@state.textPaymentSuccessful)
                    textPaymentMethod(this@state.textPaymentMethod)
                    textOn(this@state.textPaidOn)
                    textTransactionId(this@state.textTransactionId)
                    textPaymentMethodValue(this@state.paymentMethodText)
                    // With no details, the row is still shown, with an empty id and an empty date.
                    textTransactionIdValue(this@state.transactionDetails?.paymentId ?: "")
                    transactionDate(
                        this@state.transactionDetails?.paymentDate?.displayDateWithTime(this@state.languageCode) ?: ""
                    )
                    // The controller label makes sure the controller's relay is passed, not
                    // something resolved on the model receiver.
                    copyTransactionIdRelay(this@TransactionDetailsController.copyTransactionIdRelay)
                    screenWidth(this@state.screenWidth)
                }.also { add(it) }
                // Without details, the penalty screen shows only the main-info row, plus the tax
                // row if that is enabled.
                if (transactionDetails != null) {
                    TransactionHistoryPenaltyPriceModel().apply {
                        id("TRANSACTION_HISTORY_PENALTY_PRICE")
                        transactionIcon(this@state.transactionIcon)
                        transactionIconId(this@state.transactionIconId)
                        transactionTitle(this@state.transactionTitle)
                        transactionTitleId(this@state.transactionTitleId)
                        textPriceDetails(this@state.textPenaltySummary)
                        textPriceSubtotal(this@state.textPriceSubtotal)
                        textPriceTotal(this@state.textPriceTotal)
                        currencyThb(this@state.currencyThb)
                        subtotal(this@state.transactionDetails?.subTotalPrice ?: 0.0)
                        total(this@state.transactionDetails?.amount ?: 0.0)
                        summaryText(this@state.summaryText)
                        // getPenaltyItem() is called again on every rebuild.
                        penaltyList(this@state.getPenaltyItem())
                        textDetailTitle(this@state.textPriceDetails)
                        priceItems(this@state.penaltyTitle)
                    }.also { add(it) }
                }
            } else {
                TransactionHistoryMainInfosModel().apply {
                    id("TRANSACTION_HISTORY_MAIN_INFOS")
                    textPaymentResult(this@state.transactionResultText)
                    textPaymentMethod(this@state.paymentMethod)
                    textOn(this@state.textOn)
                    textTransactionId(this@state.transactionIdText)
                    textPaymentMethodValue(this@state.paymentMethodText)
                    textTransactionIdValue(this@state.transactionDetails?.paymentId ?: "")
                    transactionDate(
                        this@state.transactionDetails?.paymentDate?.displayDateWithTime(this@state.languageCode) ?: ""
                    )
                    copyTransactionIdRelay(this@TransactionDetailsController.copyTransactionIdRelay)
                    screenWidth(this@state.screenWidth)
                }.also { add(it) }
                if (transactionDetails != null) {
                    // This id differs from the penalty price id, so the two price models never
                    // clash.
                    TransactionHistoryPriceCarouselModel().apply {
                        id("TRANSACTION_HISTORY_PRICE_INFOS")
                        transactionIcon(this@state.transactionIcon)
                        transactionIconId(this@state.transactionIconId)
                        transactionTitle(this@state.transactionTitle)
                        transactionTitleId(this@state.transactionTitleId)
                        priceItems(this@state.priceItems)
                        textPriceDetails(this@state.detailsTitle)
                        refundItem(this@state.refundItem)
                        cancellationFee(this@state.cancellationFeeItem)
                        cancellationNextMonthFee(this@state.cancellationNextMonthFeeItem)
                        cancellationFlatFee(this@state.cancellationFlatFeeItem)
                        textPriceSubtotal(this@state.textPriceSubtotal)
                        textPriceDiscount(this@state.textPriceDiscount)
                        textPriceTotal(this@state.textPriceTotal)
                        textPriceVat(this@state.priceVatText)
                        currencyThb(this@state.currencyThb)
                        subtotal(this@state.transactionDetails?.subTotalPrice ?: 0.0)
                        // The subtotal and total come from the details, but the discount comes
                        // from a separate state field.
                        discount(this@state.discount)
                        total(this@state.transactionDetails?.amount ?: 0.0)
                        referenceTransactionIdText(this@state.referenceTransactionIdText)
                        summaryText(this@state.summaryText)
                        textNotice(this@state.noticeText)
                        textPhoneNumber(this@state.textCarCommercePhone)
                        onClickPhone(this@TransactionDetailsController.onClickPhone)
                    }.also { add(it) }
                }
            }
            // This check runs after either branch and does not depend on transactionDetails. A
            // missing transaction therefore sends a null paymentId to the tax row.
            if (isShowTaxInvoiceAbb) {
                TransactionHistoryTaxInVoiceModel().apply {
                    id("TRANSACTION_HISTORY_TAX_INVOICE")
                    textTaxInvoiceAbb(this@state.textTaxInvoiceAbb)
                    paymentId(this@state.transactionDetails?.paymentId)
                    // Visibility and enabled state are separate flags: the row can be shown but
                    // disabled.
                    isEnableTaxInvoiceAbb(this@state.isEnableTaxInvoiceAbb)
                    onClickTaxInvoiceRelay(this@TransactionDetailsController.onClickTaxInVoiceAbb)
                }.also { add(it) }
            }
        }
    }
}
