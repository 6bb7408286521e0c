/*
 * Gson-mapped reply to a charging confirmation, holding an entity code plus location, EVSE and
 * connector uids as strings.
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class ConfirmChargingResponse(
    @SerializedName("entityCode")
    var entityCode: String,
    @SerializedName("locationUid")
    var locationUid: String,
    @SerializedName("evseUid")
    var evseUid: String,
    @SerializedName("connectorUid")
    var connectorUid: String,
)
