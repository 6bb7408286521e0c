/*
 * Models subscription failures as a sealed hierarchy, so a when over SubscriptionException can
 * handle every subclass without an else branch. Other takes any failure not named by a subclass.
 */
package com.garteren.android.subscription.data.model

/**
 * The text is kept only in msg and is not passed to Throwable, so Throwable's own message stays
 * null.
 */
sealed class SubscriptionException(val msg: String?) : Throwable() {
  class ExpiredVoucherException(msg: String) : SubscriptionException(msg)
  class ExceededCodeLimitException(msg: String) : SubscriptionException(msg)
  class ExceededUserLimitException(msg: String) : SubscriptionException(msg)
  class ExceededAddonLimitException(msg: String) : SubscriptionException(msg)
  class InsufficientFundException(msg: String) : SubscriptionException(msg)
  class InvalidCardException(msg: String) : SubscriptionException(msg)
  class StolenOrLostException(msg: String) : SubscriptionException(msg)
  class InvalidRequestException(msg: String) : SubscriptionException(msg)
  class Other(msg: String) : SubscriptionException(msg)
}
