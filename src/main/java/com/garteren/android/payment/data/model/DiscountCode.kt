/*
 * Describes one discount code with its amount and validity. When the code is invalid, it also
 * carries an errorCode and errorMessage.
 */
package com.garteren.android.payment.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The discountCode property reads the JSON key "code". valid defaults to false, so a missing flag
 * counts as invalid.
 */
@Parcelize
data class DiscountCode(
    @SerializedName("code")
    val discountCode: String = "",
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("groupName")
    val groupName: String = "",
    @SerializedName("valid")
    val valid: Boolean = false,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
) : Parcelable
