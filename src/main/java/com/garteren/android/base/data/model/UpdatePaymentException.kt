/*
 * Payment-update failures as singleton Throwables; sealing makes a when over them exhaustive.
 */
package com.garteren.android.base.data.model

sealed class UpdatePaymentException : Throwable() {

    object STOLEN_OR_LOST_CARD : UpdatePaymentException()
    object NOT_SUPPORT_YOUR_COUNTRY_CARD : UpdatePaymentException()
    object OTHER : UpdatePaymentException()

}
