package com.garteren.android.base.presentation.model

import androidx.annotation.Keep

/** Body of the profile update: only the fields set (non-null) are changed. */
@Keep
data class UserProfileModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: PhoneModel? = null,
    val address: ProfileAddressModel? = null
)
