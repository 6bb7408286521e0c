/*
 * Calls the view model's onPrepared hook and does nothing else.
 */
package com.ixrevan.sns.core.presentation.base

internal fun SNSViewModel<*>.notifyPrepared() {
    onPrepared()
}
