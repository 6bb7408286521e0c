package com.garteren.android.base.data.model

import com.garteren.android.base.presentation.model.WhiteListModel
import com.google.gson.annotations.SerializedName as a_2
data class WhiteListResponse(
    @a_2("id")
    val id: String? = null,
    @a_2("countryCode")
    val countryCode: String? = null,
    @a_2("phoneNumber")
    val phoneNumber: String? = null,
) {

    /**
     * Null fields from the response become empty strings, so the model never holds null; a missing
     * id and an empty id look the same.
     */
    fun mapToWhiteListModel(): WhiteListModel {
        return WhiteListModel(
            id = id.orEmpty(),
            countryCode = countryCode.orEmpty(),
            phoneNumber = phoneNumber.orEmpty()
        )
    }
}
