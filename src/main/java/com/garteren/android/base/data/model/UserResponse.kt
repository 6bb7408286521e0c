/*
 * Gson model of one customer, nested in UserProfileResponse under customer, mapping JSON keys to
 * same-named properties plus a nested address, payment profiles, a phone and group lists.
 */
package com.garteren.android.base.data.model

import com.garteren.android.base.presentation.model.PhoneModel
import com.google.gson.annotations.SerializedName

/**
 * Only public properties are readable outside; private ones are still parsed and take part in
 * equals, hashCode and toString. Each property has a default, so absent keys leave null or an
 * empty paymentProfiles list, yet Gson writes an explicit JSON null even into the non-null
 * paymentProfiles.
 */
data class UserResponse (
    @SerializedName("address")
    val address: AddressResponse? = null,
    @SerializedName("carTrackId")
    private val carTrackId: String? = null,
    @SerializedName("createdDate")
    private val createdDate: String? = null,
    @SerializedName("paymentProfiles")
    val paymentProfiles: List<PaymentProfile> = listOf(),
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("firebaseId")
    val firebaseId: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("isActive")
    private val isActive: Boolean? = null,
    @SerializedName("kycRejectReason")
    private val kycRejectReason: String? = null,
    @SerializedName("kycStatus")
    val kycStatus: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("locale")
    private val locale: String? = null,
    @SerializedName("solvilixId")
    private val solvilixId: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("updatedDate")
    private val updatedDate: String? = null,
    @SerializedName("userGroups")
    private val userGroups: List<UserGroupResponse>? = null,
    @SerializedName("phone")
    val phone: PhoneModel? = null,
    @SerializedName("isForeigner")
    val isForeigner: Boolean? = null,
    @SerializedName("referralCode")
    val referralCode: String? = null,
    @SerializedName("customerGroups")
    private val customerGroups: List<CustomerGroupResponse>? = null
)
