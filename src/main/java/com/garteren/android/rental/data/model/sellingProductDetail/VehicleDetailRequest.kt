/*
 * Holds parcelable string parameters for a vehicle detail query: the time window, service area,
 * model, brand and chosen selling product ids.
 */
package com.garteren.android.rental.data.model.sellingProductDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so a value that is never set stays empty rather than
 * null.
 */
@Parcelize
data class VehicleDetailRequest(
    val endDateTime: String = "",
    val startDateTime: String = "",
    val pickUpSellingProductId: String = "",
    val returnSellingProductId: String = "",
    val resellerServiceAreaId:String = "",
    val modelName : String = "",
    val brandName : String = "",
    val insuranceSellingProductId: String = ""
) : Parcelable
