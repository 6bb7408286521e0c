package com.garteren.android.payment.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * One discount code as GET /v1/order/discounts/codes returns it; handed back to the booking
 * screens through "apply_voucher_code" and shown by the voucher details screen.
 */
@Parcelize
data class VoucherDetailV2Response(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("discountUnit")
    val discountUnit: String = "",
    @SerializedName("discountAmount")
    val discountAmount: Double = 0.0,
    @SerializedName("descriptionEn")
    val descriptionEn: String = "",
    @SerializedName("descriptionTh")
    val descriptionTh: String = "",
    @SerializedName("startDate")
    val startDate: ZonedDateTime? = null,
    @SerializedName("endDate")
    val endDate: ZonedDateTime? = null,
) : Parcelable
