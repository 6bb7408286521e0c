/*
 * Lists rental product types, each carrying its own name as a private string.
 */
package com.garteren.android.rental.data.model.bookingCancellationConditions

enum class RentalProductTypeEnum(private val value: String) {
    PERCENT("PERCENT"),
    FLAT_RATE("FLAT_RATE"),
    UN_KNOW("UN_KNOW")
}
