/*
 * Parcelable response carrying a single referral count, defaulting to zero.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferredNumberResponse(
    val referralCount: Int = 0
): Parcelable
