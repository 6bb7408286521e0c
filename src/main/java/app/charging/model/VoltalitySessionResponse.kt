/*
 * Session details from JSON: cpo name and icon, charger and connector identifiers, a nested
 * ChargePriceResponse and StationResponse, and an integer holding amount; every field is nullable
 * and defaults to null.
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class VoltalitySessionResponse(
    @SerializedName("cpoName")
    val cpoName: String? = null,
    @SerializedName("cpoIcon")
    val cpoIcon: String? = null,
    @SerializedName("chargerId")
    val chargerId: String? = null,
    @SerializedName("connectorType")
    val connectorType: String? = null,
    @SerializedName("connectorId")
    val connectorId: String? = null,
    @SerializedName("chargePrice")
    val chargePrice: ChargePriceResponse? = null,
    @SerializedName("station")
    val station: StationResponse? = null,
    @SerializedName("holdingAmount")
    val holdingAmount: Int? = null
)
