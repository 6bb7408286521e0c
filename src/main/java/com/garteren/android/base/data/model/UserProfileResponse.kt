/*
 * Profile payload wrapper; the user arrives under JSON key customer.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

data class UserProfileResponse(@SerializedName("customer") val user: UserResponse? = null)
