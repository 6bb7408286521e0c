/*
 * Payment part of ConfirmChargingRequest: method, order payment type, merchant and source-of-fund
 * id, all required strings written by Gson.
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("method") val method: String,
    @SerializedName("orderPaymentType") val orderPaymentType: String,
    @SerializedName("merchant") val merchant: String,
    @SerializedName("sourceOfFundId") val sourceOfFundId: String,
)
