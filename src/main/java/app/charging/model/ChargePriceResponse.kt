/*
 * Gson model with two nullable doubles, energy and time, each null when missing.
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class ChargePriceResponse(
    @SerializedName("energy")
    val energy: Double? = null,

    @SerializedName("time")
    val time: Double? = null

)
