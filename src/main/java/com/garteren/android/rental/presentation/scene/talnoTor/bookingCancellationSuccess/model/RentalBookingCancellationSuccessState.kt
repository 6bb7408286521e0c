/*
 * Wraps the cancellation-success texts in a parcelable state whose default holds all-empty strings
 * until real texts are supplied.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalBookingCancellationSuccessState(
    val localizedText: RentalBookingCancellationSuccessLocalizedText = RentalBookingCancellationSuccessLocalizedText()
) : Parcelable
