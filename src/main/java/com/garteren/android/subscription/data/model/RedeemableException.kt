/*
 * Sealed Throwable with two singleton cases, letting a when check both exhaustively.
 */
package com.garteren.android.subscription.data.model

sealed class RedeemableException() : Throwable() {
    object OUT_OF_STOCK: RedeemableException()
    object OTHER: RedeemableException()
}
