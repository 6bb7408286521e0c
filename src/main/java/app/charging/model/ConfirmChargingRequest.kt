/*
 * Gson-serialized body for confirming a charging session, carrying a nested PaymentRequest, the
 * session id, chosen car type and id, agreement id and optional discount codes.
 */
package app.charging.model

import com.garteren.android.payment.data.model.DiscountCodeValue
import com.google.gson.annotations.SerializedName

data class ConfirmChargingRequest(
    @SerializedName("payment")
    val payment: PaymentRequest,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("selectedCarType")
    val selectedCarType: String,
    @SerializedName("selectedCarId")
    val selectedCarId: String,
    @SerializedName("agreementId")
    val agreementId: String,
    @SerializedName("discountCodes")
    var discountCodes: List<DiscountCodeValue>?,
)
