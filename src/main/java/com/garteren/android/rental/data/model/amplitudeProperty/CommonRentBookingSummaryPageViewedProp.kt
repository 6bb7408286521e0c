package com.garteren.android.rental.data.model.amplitudeProperty

/**
 * What the booking summary page logs when it is viewed. The booking screen fills it by its own field
 * names; the analytics reads it by the event's property names (the getters below).
 */
data class CommonRentBookingSummaryPageViewedProp(
    val carBrand: String = "",
    val carModel: String = "",
    val location: String = "",
    val rentDuration: Int = 0,
    val baseFeeDay: Double? = null,
    val totalAmount: Double = 0.0,
    val driver: String = "",
    val deliverType: String = ""
) {
    val carBrandName: String get() = carBrand
    val carModelName: String get() = carModel
    val bookingPeriod: Int get() = rentDuration
    val rentalPricePerDay: Double? get() = baseFeeDay
    val rentalTotalPrice: Double get() = totalAmount
    val bookingType: String get() = driver
    val serviceType: String get() = deliverType
}
