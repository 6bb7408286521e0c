/*
 * Sub-district record holding province, district and postal codes plus En and Th names, where Gson
 * maps the lowercase "subdistrict…" JSON keys onto the camel-cased properties.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
/**
 * Parcelize generates the Parcelable code, so instances can travel in Bundles and Intents.
 */
@Parcelize
data class SubDistrictData(
    val provinceCode: String = "",
    val districtCode: String = "",
    @SerializedName("subdistrictCode")
    val subDistrictCode: String = "",
    @SerializedName("subdistrictNameEn")
    val subDistrictNameEn: String = "",
    @SerializedName("subdistrictNameTh")
    val subDistrictNameTh: String = "",
    val postalCode: String = ""
) : Parcelable
