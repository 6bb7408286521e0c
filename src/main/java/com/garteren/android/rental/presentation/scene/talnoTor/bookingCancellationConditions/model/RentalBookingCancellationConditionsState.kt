/*
 * Holds the state of a booking-cancellation conditions screen and passes it through a Parcel with
 * hand-written marshalling. The private Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR sends all unmarshalling through that constructor.
 * Nullable values either go through writeSerializable or follow a 0/1 presence int, and booleans
 * are stored as ints.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationRefundFee

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Three properties are var, so they can be changed on an existing instance without copy(), and
 * equals and hashCode then use the new values.
 */
data class RentalBookingCancellationConditionsState(
    val booking: RentalBooking = RentalBooking(),
    val taxInvoiceRequested: Boolean = false,
    val refundFee: RentalBookingCancellationRefundFee = RentalBookingCancellationRefundFee(),
    val cancellationDocument: RentalBookingAgreement = RentalBookingAgreement(),
    var selectedReturnDate: LocalDate? = null,
    val rentalBookingLocalizedText: RentalBookingLocalizedText = RentalBookingLocalizedText(),
    val localizedText: RentalBookingCancellationConditionsLocalizedText = RentalBookingCancellationConditionsLocalizedText(),
    val rangeAvailabilityDate: Pair<ZonedDateTime, ZonedDateTime>? = null,
    var selectReturnTime: SelectControlItemModel? = null,
    var isEnableReturnTime: Boolean = false
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order field by field. Any nonzero int decodes as true, and
     * selectReturnTime is read only after a nonzero presence flag.
     */
    private constructor(parcel: Parcel) : this(
        RentalBooking.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcelableCreator<RentalBookingCancellationRefundFee>().createFromParcel(parcel),
        parcelableCreator<RentalBookingAgreement>().createFromParcel(parcel),
        parcel.readSerializable() as LocalDate?,
        parcelableCreator<RentalBookingLocalizedText>().createFromParcel(parcel),
        parcelableCreator<RentalBookingCancellationConditionsLocalizedText>().createFromParcel(parcel),
        parcel.readSerializable() as Pair<ZonedDateTime, ZonedDateTime>?,
        if (parcel.readInt() == 0) null else SelectControlItemModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    /**
     * Adding, removing or reordering a write here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        booking.writeToParcel(parcel, flags)
        parcel.writeInt(if (taxInvoiceRequested) 1 else 0)
        refundFee.writeToParcel(parcel, flags)
        cancellationDocument.writeToParcel(parcel, flags)
        // writeSerializable also accepts null, so the nullable date needs no separate presence
        // flag.
        parcel.writeSerializable(selectedReturnDate)
        rentalBookingLocalizedText.writeToParcel(parcel, flags)
        localizedText.writeToParcel(parcel, flags)
        parcel.writeSerializable(rangeAvailabilityDate)
        // Copying the var into a local lets the null check smart-cast it, because the compiler
        // cannot smart-cast a mutable property.
        val selectReturnTime = this.selectReturnTime
        if (selectReturnTime == null) {
            // A 0 flag means null and nothing follows it. For example, a null time writes 0 and
            // then the isEnableReturnTime int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectReturnTime.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isEnableReturnTime) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RentalBookingCancellationConditionsState>
        = object : Parcelable.Creator<RentalBookingCancellationConditionsState> {

            override fun createFromParcel(parcel: Parcel):
                RentalBookingCancellationConditionsState
            = RentalBookingCancellationConditionsState(parcel)

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int):
                Array<RentalBookingCancellationConditionsState?>
            = arrayOfNulls(size)

        }
    }

}
