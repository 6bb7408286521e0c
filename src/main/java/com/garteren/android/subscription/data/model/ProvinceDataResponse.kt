/*
 * Holds the province list parsed from the provinces key, an empty list by default.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceDataResponse(
    @SerializedName("provinces") val provinces:List<ProvincesItem> = emptyList()
):Parcelable
