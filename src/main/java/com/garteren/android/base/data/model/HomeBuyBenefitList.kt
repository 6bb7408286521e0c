/*
 * Parcelable holder of benefit items and two optional URLs; benefits is an empty list when the
 * constructor default is used.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeBuyBenefitList(
    @com.google.gson.annotations.SerializedName("benefits")
    val benefits: List<HomeBuyBenefit> = emptyList(),
    @com.google.gson.annotations.SerializedName("prefixUrl")
    val prefixUrl: String? = null,
    @com.google.gson.annotations.SerializedName("viewAllUrl")
    val viewAllUrl: String? = null,
    ): Parcelable
