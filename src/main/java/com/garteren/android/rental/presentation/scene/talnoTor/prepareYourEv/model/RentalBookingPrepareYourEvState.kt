/*
 * Bundles a booking, its localized text and the counter booking URL into one Parcelable state. The
 * controller renders this state, and it can be passed through bundles.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.model

import android.os.Parcelable
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalBookingPrepareYourEvState(
    val booking: RentalBooking,
    val localizedText: RentalBookingLocalizedText,
    val counterBookingDetailUrl: String,
) : Parcelable
