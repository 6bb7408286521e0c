/*
 * Holds the authorization code returned by the authorize call, and is Parcelable so it can travel
 * in Android Bundles.
 */
package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AuthCodeResponse(
    @SerializedName("authCode")
    val authCode: String
) : Parcelable
