/*
 * Vehicle brand, model and sub-model from JSON; sub-model defaults to an empty string, the others
 * to null.
 */
package app.charging.model

import com.google.gson.annotations.SerializedName

data class EVMasterDataResponse(
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("subModel") val subModel: String? = "",
)
