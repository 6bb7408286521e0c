package com.garteren.android.rental.data.model.sellingProducts

/**
 * The selling-product ids of one vehicle offer: the vehicle model, its insurance, and the pick-up
 * and return service options for self pick-up and for delivery by the reseller (empty when the
 * offer has none).
 */
data class SellingItemProductId(
    val totalPriceProductId: String = "",
    val insuranceProductId: String = "",
    val pickUpSelfServiceProductId: String = "",
    val returnSelfServiceProductId: String = "",
    val pickUpDeliverByResellerProductId: String = "",
    val returnDeliverByResellerProductId: String = "",
)
