/*
 * Describes a named origin with an address, optional coordinates and a note, read from JSON and
 * Parcelable.
 */
package com.garteren.android.transport.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * latitude and longitude default to null rather than 0.0, so a missing coordinate stays distinct
 * from zero.
 */
@Parcelize
data class OriginResponse(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("fullAddress")
    val fullAddress: String = "",
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("note")
    val note: String? = ""
) : Parcelable
