package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * What KYC onboarding hands to the ID card consent document: the document, whether the user is a
 * foreigner, and whether the user already has rental bookings.
 */
@Keep
@Parcelize
data class KycInfo(
    val document: Document,
    val isForeigner: Boolean,
    val hasBooking: Boolean
) : Parcelable
