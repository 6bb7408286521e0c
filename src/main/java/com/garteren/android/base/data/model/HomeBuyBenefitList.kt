package com.garteren.android.base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * prefixUrl and viewAllUrl stay null when absent, unlike benefits, which defaults to empty.
 */
@Parcelize
data class HomeBuyBenefitList(
    @wv.a_2("benefits")
    val benefits: List<HomeBuyBenefit> = emptyList(),
    @wv.a_2("prefixUrl")
    val prefixUrl: String? = null,
    @wv.a_2("viewAllUrl")
    val viewAllUrl: String? = null,
    ): Parcelable
