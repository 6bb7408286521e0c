/*
 * Lists three merchant kinds as plain constants with no String value.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class MerchantType {
    SUBSCRIPTION,
    RENTAL,
    EV_CHARGING
}
