/*
 * Maps the JSON field id to deliveryId, the value that getDeliveryDocument later takes as its path
 * parameter.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDeliveryIdResponse(
    @SerializedName("id")
    val deliveryId: String = ""
) : Parcelable
