/*
 * Payment error codes keyed by lowercase id strings, with a companion that converts a received
 * code to an entry.
 */
package com.garteren.android.base.common.enum_

import androidx.annotation.Keep

@Keep
enum class SolvilixErrorCodeEnum(val id: String) {
  STOLEN_OR_LOST_CARD("stolen_or_lost_card"),
  INVALID_ACCOUNT_NUMBER("invalid_account_number"),
  INSUFFICIENT_FUND("insufficient_fund"),
  PAYMENT_REJECTED_3DS("payment_rejected_3ds"),
  PAYMENT_REJECTED("payment_rejected"),
  FAILED_PROCESSING("failed_processing"),
  UNKNOWN("unknown");

  companion object Converter2 {
    /**
     * Null or unlisted codes map to UNKNOWN; for example, "insufficient_fund" gives
     * INSUFFICIENT_FUND, while "card_declined" gives UNKNOWN.
     */
    fun convertToSolvilixError(errorCode: String?) = entries.firstOrNull { it.id == errorCode } ?: UNKNOWN
  }
}
