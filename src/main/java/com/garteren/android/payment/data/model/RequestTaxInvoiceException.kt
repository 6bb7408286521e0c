/*
 * Sealed failure types raised when a tax-invoice request fails.
 */
package com.garteren.android.payment.data.model

sealed class RequestTaxInvoiceException: Throwable() {
    object InvalidRequestPeriod : RequestTaxInvoiceException()
    object Other : RequestTaxInvoiceException()
}
