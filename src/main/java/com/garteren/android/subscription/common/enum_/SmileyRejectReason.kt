/*
 * Lists seven reject reasons as bare constants whose names are their only value.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class SmileyRejectReason {
    ER01,
    ER02,
    ER03,
    ER04,
    ER05,
    ER06,
    ER07
}
