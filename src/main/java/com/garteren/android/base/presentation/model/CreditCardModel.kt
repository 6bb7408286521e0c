/*
 * An immutable value that pairs a customer id with a token.
 */
package com.garteren.android.base.presentation.model

import androidx.annotation.Keep

@Keep
data class CreditCardModel (
  val customerId: String,
  val token: String
)
