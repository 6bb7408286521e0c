/*
 * Holds the booking and its localized text as the detail list's input, and writes both to and
 * reads both from a Parcel by hand.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText

data class GalneLioState(val booking: RentalBooking, val localizedText: RentalBookingLocalizedText) :
    Parcelable {

    /**
     * Writes booking first, then localizedText; createFromParcel must read them in this same
     * order, or each field would be read from the other's bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        booking.writeToParcel(dest, flags)
        localizedText.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GalneLioState> {
            override fun createFromParcel(parcel: Parcel): GalneLioState {
                val booking = RentalBooking.CREATOR.createFromParcel(parcel)
                // The localized text is read through parcelize's parcelableCreator, while the
                // booking uses its own CREATOR field.
                val localizedText = parcelableCreator<RentalBookingLocalizedText>().createFromParcel(parcel)

                return GalneLioState(booking, localizedText)
            }

            override fun newArray(size: Int): Array<GalneLioState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
