/*
 * One province entry with a code and two names, nameTh and nameEn, each empty when its key is
 * missing.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvincesItem(
    @SerializedName("nameTh") val nameTh:String = "",
    @SerializedName("code") val code:String = "",
    @SerializedName("nameEn") val nameEn:String = "",
): Parcelable
