package com.garteren.android.transport.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Response data class used for transport order
 * Detailed payment information provided by the user
 * @property brand brand of the registered card
 * @property lastDigits last digits of the registered card
 */
@Parcelize
data class CreditCardDetailResponse(

    @SerializedName("brand")
    private val brand: String = "",

    @SerializedName("lastDigits")
    val lastDigits: String = "",

    ) : Parcelable
