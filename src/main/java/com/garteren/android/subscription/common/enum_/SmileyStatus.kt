/*
 * Maps each status to a nullable String, where UNREGISTERED carries null and APPROVE carries
 * "SUCCESS".
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class SmileyStatus(val status: String?) {
    UNREGISTERED(null),
    REJECT("REJECT"),
    PENDING("PENDING"),
    APPROVE("SUCCESS")
}
