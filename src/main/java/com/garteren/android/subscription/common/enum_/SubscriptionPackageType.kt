/*
 * Tags a package as main or add-on, with a code equal to its name.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class SubscriptionPackageType(val code: String) {
    MAIN("MAIN"),
    ADDON("ADDON")
}
