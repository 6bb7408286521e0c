/*
 * Sealed Throwable family naming five failure kinds of an order-summary calculation; each case is
 * a class taking no arguments.
 */
package com.garteren.android.subscription.data.model

sealed class CalculateSummaryOrderException : Throwable()
{
    private var msg: String? = null

    class InvalidRequest : CalculateSummaryOrderException()
    class Invalid : CalculateSummaryOrderException()
    class FullyRedeemded : CalculateSummaryOrderException()
    class UserLimit : CalculateSummaryOrderException()
    class Other : CalculateSummaryOrderException()
}
