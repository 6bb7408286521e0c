/*
 * Lists the discount units; each value string matches its constant name.
 */
package com.garteren.android.car_rental.data.model

enum class DiscountType(val value: String) {
    THB("THB"),
    PERCENT("PERCENT"),
}
