/*
 * Gson body pairing a charging session id with the source-of-fund id used to repay it.
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class RepayChargingRequest(
    @SerializedName("chargingSessionId")
    val chargingSessionId: String,
    @SerializedName("sourceOfFundId")
    val sourceOfFundId: String,
)
