/*
 * Holds the whole state of the cancellation confirmation screen: the cancellation data, two
 * localized text bundles, a checkbox flag and a refund-fee loading flag. It parcels itself by
 * writing each nested object inline and each flag as an int. Its creator rebuilds the state by
 * reading the same five entries in the same order.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData

data class RentalBookingCancellationConfirmState(
    val cancellationData: BookingCancellationConfirmationData = BookingCancellationConfirmationData(),
    val rentalBookingLocalizedText: RentalBookingLocalizedText = RentalBookingLocalizedText(),
    val rentalBookingCancellationConfirmLocalizedText: RentalBookingCancellationConfirmLocalizedText = RentalBookingCancellationConfirmLocalizedText(),
    val isChecked: Boolean = false,
    val isLoadRefundFee: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each nested writeToParcel appends its fields directly. The two flags therefore start
            // right after the last localized string, so the reader must consume all three nested
            // objects before reading them.
            cancellationData.writeToParcel(parcel, flags)
            rentalBookingLocalizedText.writeToParcel(parcel, flags)
            rentalBookingCancellationConfirmLocalizedText.writeToParcel(parcel, flags)
            // True becomes 1 and false becomes 0, which the creator turns back into booleans with
            // readInt() != 0.
            writeInt(if (isChecked) 1 else 0)
            writeInt(if (isLoadRefundFee) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalBookingCancellationConfirmState> = RentalBookingCancellationConfirmStateCreator()
    }

    class RentalBookingCancellationConfirmStateCreator : Parcelable.Creator<RentalBookingCancellationConfirmState> {
        override fun createFromParcel(parcel: Parcel): RentalBookingCancellationConfirmState =
            with(parcel) {
                // The three nested creators are found in different ways, but each must consume
                // exactly what its type's writeToParcel wrote. Otherwise the two flag reads pick
                // up the wrong ints.
                RentalBookingCancellationConfirmState(
                    BookingCancellationConfirmationData.CREATOR.createFromParcel(this),
                    parcelableCreator<RentalBookingLocalizedText>().createFromParcel(this),
                    RentalBookingCancellationConfirmLocalizedText.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt() != 0
                )
            }

        override fun newArray(size: Int): Array<RentalBookingCancellationConfirmState?> {
            return arrayOfNulls(size)
        }
    }

}
