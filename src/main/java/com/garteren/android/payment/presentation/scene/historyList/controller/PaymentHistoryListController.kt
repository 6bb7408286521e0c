/*
 * Builds the payment history list from a PaymentHistoryListState. Nothing is shown until the state
 * is loaded, a single empty-state model appears when there are no transactions, and otherwise each
 * transaction row is emitted in list order, preceded by a month header when the transaction is
 * flagged as a new month. Every row model is handed the controller's one relay. Sticky headers are
 * chosen by the type of the model at each adapter position.
 */
package com.garteren.android.payment.presentation.scene.historyList.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.payment.data.model.PaymentTransaction
import com.garteren.android.payment.presentation.scene.historyList.model.PaymentHistoryListState
import app.datetime.displayMMMMYYYY
import app.util4.UserPreferences
import payment.epoxy.PaymentHistoryEmptyModel
import payment.epoxy.PaymentTransactionModel
import payment.epoxy.PaymentTransactionStickyHeaderModel
import payment.epoxy.TitleItem
import com.jakewharton.rxrelay3.PublishRelay

class PaymentHistoryListController(
  private val identityUtil: UserPreferences
) : TypedEpoxyController<PaymentHistoryListState>() {

  /**
   * The relay is created lazily on first access and then kept for the controller's lifetime, so
   * every rebuild hands rows the same instance.
   */
  val navToPaymentTransactionDetailRelay: PublishRelay<PaymentTransaction> by lazy { PublishRelay.create<PaymentTransaction>() }

  override fun buildModels(data: PaymentHistoryListState?) {
    data?.apply {
      // Returning here adds no models, so an unloaded state renders an empty list rather than the
      // empty-state message.
      if (!data.isLoaded) {
        return
      }

      if (transactions.isEmpty()) {
        PaymentHistoryEmptyModel().apply {
          id("PAYMENT_HISTORY_EMPTY")
          textTitle(data.textNoTransactionTextTitle)
          textContent(data.textNoTransactionTextContent)
        }.addTo(this@PaymentHistoryListController)
        return
      }

      transactions.forEach { transaction ->
        // A month header precedes the first transaction of each month
        if (transaction.isNewMonth) {
          val date = displayMMMMYYYY(transaction.paymentDate, identityUtil.languageCode)

          PaymentTransactionStickyHeaderModel().apply {
            // The id includes the formatted month, so each header differs from other months'
            // headers and from the transaction rows.
            id("PAYMENT_TRANSACTION_STICKY_HEADER", date)
            title(date)
          }.addTo(this@PaymentHistoryListController)
        }

        PaymentTransactionModel().apply {
          id("PAYMENT_TRANSACTION", transaction.paymentId)
          transaction(transaction)
          title(data.getTitleText(transaction.merchant))
          textOn(data.getTextOn(transaction.type))
          currency(data.commonThb)
          languageCode(identityUtil.languageCode)
          navToPaymentTransactionDetailRelay(this@PaymentHistoryListController.navToPaymentTransactionDetailRelay)
        }.addTo(this@PaymentHistoryListController)
      }
    }
  }

  override fun isStickyHeader(position: Int): Boolean {
    // Stickiness depends only on whether the model at this position implements TitleItem.
    val type = adapter.getModelAtPosition(position)
    return type is TitleItem
  }
}
