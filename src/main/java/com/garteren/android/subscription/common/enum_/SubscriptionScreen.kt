/*
 * Names two screens by String, and screen is nullable although both constants set a value.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class SubscriptionScreen(val screen: String?) {
    SUBSCRIPTION_SCREEN("subscription_screen"),
    SMILEY_SCREEN("smiley_screen")
}
