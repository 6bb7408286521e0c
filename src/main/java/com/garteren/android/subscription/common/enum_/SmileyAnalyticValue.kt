/*
 * Pairs each analytics case, new or resubmit, with its lowercase String value.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class SmileyAnalyticValue(val value: String) {
    NEW("new"),
    RESUBMIT("resubmit")
}
