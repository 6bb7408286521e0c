/*
 * Station name and address, each in Thai and English variants; every field is nullable and null
 * when the JSON omits it.
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class StationResponse(
    @SerializedName("nameTh")
    val nameTh: String? = null,
    @SerializedName("nameEn")
    val nameEn: String? = null,
    @SerializedName("addressTh")
    val addressTh: String? = null,
    @SerializedName("addressEn")
    val addressEn: String? = null
)
