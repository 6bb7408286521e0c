/*
 * Parcelable referral settings with Thai and English share text and an optional details URL.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferralConfig(
    val shareContentTh: String,
    val shareContentEn: String,
    val moreDetailUrl: String?
) : Parcelable
