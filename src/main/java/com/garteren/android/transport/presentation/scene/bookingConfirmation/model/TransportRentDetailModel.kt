/*
 * Parcelable record of one rental ride: its pickup, destination, distance, duration split into
 * hours and minutes, note and fare breakdown; every field has a zero or empty default.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransportRentDetailModel(
    val rideId: String = "",
    val pickupLocationName: String = "",
    val pickupLocationAddress: String = "",
    val destinationLocationAddress: String = "",
    val distance: Double = 0.0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val note: String = "",
    val fare: Double = 0.0,
    val serviceFee: Double = 0.0,
    val subTotal: Double = 0.0,
    val total: Double = 0.0
) : Parcelable
