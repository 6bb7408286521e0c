/*
 * Holds a whitelist entry parsed from JSON under the @SerializedName keys and converts it into the
 * presentation WhiteListModel.
 */
package com.garteren.android.base.data.model

import com.garteren.android.base.presentation.model.WhiteListModel
import com.google.gson.annotations.SerializedName
data class WhiteListResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
) {

    /**
     * Missing fields become empty strings, so the model never holds null.
     */
    fun mapToWhiteListModel(): WhiteListModel {
        return WhiteListModel(
            id = id.orEmpty(),
            countryCode = countryCode.orEmpty(),
            phoneNumber = phoneNumber.orEmpty()
        )
    }
}
