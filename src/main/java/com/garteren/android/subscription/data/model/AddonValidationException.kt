/*
 * Sealed Throwable family for add-on validation; two cases require a message, Other passes none.
 */
package com.garteren.android.subscription.data.model

sealed class AddonValidationException(private val msg: String? = null) : Throwable()
{
    class InvalidRequest(msg: String) : AddonValidationException(msg)
    class ExceededAddonLimit(msg: String) : AddonValidationException(msg)
    class Other : AddonValidationException()
}
