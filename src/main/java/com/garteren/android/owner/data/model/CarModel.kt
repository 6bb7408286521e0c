/*
 * Names a car model and its brand by code and display name. All fields default to empty strings,
 * which Gson keeps when a key is absent.
 */
package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CarModel(
    @SerializedName("brandName")
    val brandName: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("fullName")
    val fullName: String = "",
    @SerializedName("brandCode")
    val brandCode: String = "",
) : Parcelable
