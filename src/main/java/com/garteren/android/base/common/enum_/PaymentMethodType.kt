/*
 * Payment methods, each with a type string and a display caption, and a lookup from string to
 * entry.
 */
package com.garteren.android.base.common.enum_

import androidx.annotation.Keep

@Keep
enum class PaymentMethodType(val type: String, val caption: String) {
  CREDIT_CARD("CREDIT_CARD", "Credit Card"),
  PROMPT_PAY("PROMPT_PAY", "Prompt Pay"),
  CASH("CASH", "Cash"),
  NOT_SELECTED("NOT_SELECTED", "Not Selected");

  companion object {
    fun fromString(type: String?): PaymentMethodType {
      // Null or unmatched input, such as "cash" in lower case, falls back to NOT_SELECTED.
      return PaymentMethodType.entries.firstOrNull { it.type == type } ?: NOT_SELECTED
    }
  }
}
