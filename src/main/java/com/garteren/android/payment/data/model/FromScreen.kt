/*
 * Names the screens a payment can start from, each with a lowercase string.
 */
package com.garteren.android.payment.data.model

enum class FromScreen(val screenName: String) {
    SUBSCRIPTION("subscription"),
    COMMON_RENT("common_rent"),
    EV_CHARGING_STATION("ev_charging_station")
    ;

    companion object
}
