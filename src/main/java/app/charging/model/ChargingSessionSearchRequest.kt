/*
 * Serializes a list of payment status strings under key "paymentStatusIn".
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class ChargingSessionSearchRequest(

    @SerializedName("paymentStatusIn")
    val paymentStatusIn: List<String>

)
