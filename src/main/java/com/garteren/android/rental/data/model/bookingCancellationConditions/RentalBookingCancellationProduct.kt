/*
 * Represents a cancellable rental product with English and Thai names, an integer price and text
 * tags, all defaulting to empty or zero when missing.
 */
package com.garteren.android.rental.data.model.bookingCancellationConditions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalBookingCancellationProduct(
    @SerializedName("productNameEn")
    val productNameEn: String = "",
    @SerializedName("productNameTh")
    val productNameTh: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("tags")
    val tags: List<String> = emptyList(),
) :
    Parcelable
