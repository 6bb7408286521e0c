/*
 * Parcelable title and label pair, both defaulting to empty strings, so it can travel in a Bundle.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransportPaymentDetailModel(
    val title: String = "",
    val label: String = ""
) : Parcelable
