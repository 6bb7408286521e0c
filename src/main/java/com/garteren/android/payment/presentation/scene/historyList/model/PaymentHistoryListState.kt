/*
 * Parcelable state holding the transactions, a loaded flag and localized strings, with lookups
 * that map merchant and transaction types to display text. Its defaults give an empty,
 * not-yet-loaded state.
 */
package com.garteren.android.payment.presentation.scene.historyList.model

import android.os.Parcelable
import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.PaymentTransaction
import com.garteren.android.payment.data.model.PaymentTransactionType
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentHistoryListState(
  var transactions: List<PaymentTransaction> = emptyList(),
  var isLoaded: Boolean = false,
  val textNoTransactionTextTitle: String = "",
  val textNoTransactionTextContent: String = "",
  val textRental: String = "",
  val textCommonRental: String = "",
  val textSubscription: String = "",
  val textCarCommerce: String = "",
  val textEvCharging: String = "",
  val textRefundedOn: String = "",
  val textPaidOn: String = "",
  val commonThb: String = ""
) : Parcelable {

  /**
   * RENT maps to the common rental text and RENTAL to the plain rental text, while UNKNOWN yields
   * an empty title. As an expression, the when must cover every enum value.
   */
  fun getTitleText(type: PaymentMerchantType) = when (type) {
    PaymentMerchantType.RENT -> textCommonRental
    PaymentMerchantType.RENTAL -> textRental
    PaymentMerchantType.EV_CHARGING -> textEvCharging
    PaymentMerchantType.SUBSCRIPTION -> textSubscription
    PaymentMerchantType.CAR_COMMERCE -> textCarCommerce
    PaymentMerchantType.UNKNOWN -> ""
  }

  fun getTextOn(type: PaymentTransactionType) = when (type) {
    // CHARGE and RESERVE both use the paid-on label, and only REFUND uses the refunded-on label.
    PaymentTransactionType.CHARGE,
    PaymentTransactionType.RESERVE -> textPaidOn
    PaymentTransactionType.REFUND -> textRefundedOn
  }
}
