/*
 * Parcelable price summary for the vehicle detail screen, with a Double total, Int service-option
 * prices and a day count; the insurance price is private.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleDetailPriceModel(
    private val insurancePrice: Int = 0,
    val totalPrice: Double = 0.0,
    val serviceOptionPickUpPrice: Int = 0,
    val serviceOptionReturnPrice: Int = 0,
    val periodDay: Int = 0,
) : Parcelable
