/*
 * Holds the state of the booking detail screen and turns it into a Parcel and back by hand.
 * writeToParcel and StateCreator.createFromParcel must handle the fields in the same order, and
 * that order must match the constructor's parameter order, because the creator passes its values
 * by position. CREATOR exposes the creator to the Android framework.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.bookings.RentalTask

/**
 * Every field has a default, so RentalBookingDetailState() gives an empty state with no booking
 * and an empty history.
 */
data class RentalBookingDetailState(
    val booking: RentalBooking? = null,
    val bookingHistory: List<RentalBooking> = emptyList(),
    val localizedText: RentalBookingLocalizedText = RentalBookingLocalizedText(),
    val isExpanded: Boolean = false,
    val bookingHistoryMinimumSize: Int = 2,
    val protectionPolicy: ProtectionPolicyResponse = ProtectionPolicyResponse(),
    val pickUpAddress: RentalTask = RentalTask(),
    val returnAddress: RentalTask = RentalTask()
) : Parcelable {

    /**
     * The write order here is the wire format. Reordering, adding or removing a write without the
     * same change in createFromParcel makes every later field read the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag for the nullable booking
        if (booking == null) {
            parcel.writeInt(0)
        } else {
            // The 1 tells the reader that the booking's own fields follow. A 0 means nothing
            // follows and the reader builds null.
            parcel.writeInt(1)
            booking!!.writeToParcel(parcel, flags)
        }
        // The count comes before the items so the reader knows how many to read. With two bookings
        // the parcel holds 2 and then both bookings; an empty list writes only 0.
        parcel.writeInt(bookingHistory.size)
        for (item in bookingHistory) {
            item.writeToParcel(parcel, flags)
        }
        localizedText.writeToParcel(parcel, flags)
        // The Boolean is stored as an Int. The reader treats any nonzero value as true.
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(bookingHistoryMinimumSize)
        protectionPolicy.writeToParcel(parcel, flags)
        pickUpAddress.writeToParcel(parcel, flags)
        returnAddress.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Each argument reads the next value in the parcel, so the arguments must stay in the same
     * order as the writes.
     */
    class StateCreator : Parcelable.Creator<RentalBookingDetailState> {
        override fun createFromParcel(parcel: Parcel): RentalBookingDetailState {
            return RentalBookingDetailState(
                if (parcel.readInt() == 0) null else RentalBooking.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<RentalBooking>(size).apply {
                        var i = 0
                        // The loop runs once for each entry counted in the size prefix.
                        while (i != size) {
                            add(RentalBooking.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                },
                parcelableCreator<RentalBookingLocalizedText>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                ProtectionPolicyResponse.CREATOR.createFromParcel(parcel),
                parcelableCreator<RentalTask>().createFromParcel(parcel),
                parcelableCreator<RentalTask>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RentalBookingDetailState?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalBookingDetailState> = StateCreator()
    }
}
