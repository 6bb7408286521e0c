/*
 * Sealed Throwable set of coupon-code failures; each case is a singleton object.
 */
package com.garteren.android.subscription.data.model

sealed class CouponCodeException : Throwable()
{
    object PRIVILEGE_EXPIRED : CouponCodeException()
    object OUT_OF_STOCK : CouponCodeException()
    object INVALID_REQUEST : CouponCodeException()
}
