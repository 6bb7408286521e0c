/*
 * Gson-mapped page of charging sessions: the session list is nullable and null when absent, while
 * pagination defaults to a fresh PaginationResponse.
 */
package app.charging.model

import com.garteren.android.base.data.model.PaginationResponse
import com.google.gson.annotations.SerializedName

data class ChargingSessionsListResponse(
    @SerializedName(value = "chargingSessions")
    val chargingSessions: List<ChargingSessionResponse>? = null,
    @SerializedName(value = "pagination")
    var pagination: PaginationResponse = PaginationResponse()
)
