/*
 * Gson-mapped user group entry, held privately in UserResponse.userGroups.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are private and default to empty strings, which Gson keeps when a key is absent;
 * an explicit JSON null still overrides them, hence String?.
 */
data class UserGroupResponse(
    @SerializedName("carTrackId")
    private val carTrackId: String? = "",
    @SerializedName("email")
    private val email: String? = "",
    @SerializedName("firebaseId")
    private val firebaseId: String? = "",
    @SerializedName("firstName")
    private val firstName: String? = "",
    @SerializedName("lastName")
    private val lastName: String? = "",
    @SerializedName("locale")
    private val locale: String? = "",
    @SerializedName("phoneNumber")
    private val phoneNumber: String? = ""
)
