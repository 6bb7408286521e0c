package com.garteren.android.base.data.model

import androidx.annotation.Keep

/** Links a loyalty card to the customer: the member's birthday (yyyy-MM-dd) and phone number, and the accepted agreement. */
@Keep
data class LinkLoyaltyProgramWithUserRequest(
    val birthday: String,
    val phoneNumber: String,
    val agreementId: String
)
