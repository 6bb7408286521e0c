/*
 * Pairs a car model id with the two button title strings titleButtonEn and titleButtonTh, all
 * empty by default.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingButtonTitleCarModel(
    val carModelId: String = "",
    val titleButtonEn: String = "",
    val titleButtonTh: String = ""
): Parcelable
