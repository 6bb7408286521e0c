/*
 * Carries the thirteen display strings for the cancellation confirmation screen and parcels them
 * by hand. The companion's from copies them out of a localized string state. writeToParcel stores
 * them as thirteen strings, and LocalizedTextCreator reads the same thirteen back. All three steps
 * work by position, so adding or reordering a field means changing the constructor, from,
 * writeToParcel and createFromParcel together, or texts land in the wrong slots.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedBookingCancellationConfirmStringState

/**
 * The empty-string defaults let a blank instance be built with no arguments. They also keep every
 * field non-null, which the readString()!! calls in the creator rely on.
 */
data class RentalBookingCancellationConfirmLocalizedText(
    val toolbarTitle: String = "",
    val cancellationDetail: String = "",
    val paymentDetail: String = "",
    val rentalPrice: String = "",
    val refundSummary: String = "",
    val cancellationFee: String = "",
    val subTotal: String = "",
    val total: String = "",
    val confirmCancellation: String = "",
    val confirmButton: String = "",
    val cancellationPolicy: String = "",
    val thb: String = "",
    val days: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // This write order is the contract with createFromParcel: toolbarTitle is slot one and
            // days is slot thirteen.
            writeString(toolbarTitle)
            writeString(cancellationDetail)
            writeString(paymentDetail)
            writeString(rentalPrice)
            writeString(refundSummary)
            writeString(cancellationFee)
            writeString(subTotal)
            writeString(total)
            writeString(confirmCancellation)
            writeString(confirmButton)
            writeString(cancellationPolicy)
            writeString(thb)
            writeString(days)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalBookingCancellationConfirmLocalizedText> = LocalizedTextCreator()

        /**
         * Maps by position, not by name, so the k-th state value fills the k-th constructor
         * parameter. For example, the twelfth value, bookingCancellationConfirmThb, becomes thb.
         */
        fun from(state: LocalizedBookingCancellationConfirmStringState): RentalBookingCancellationConfirmLocalizedText =
            RentalBookingCancellationConfirmLocalizedText(
                state.bookingCancellationConfirmToolbarTitle,
                state.bookingCancellationConfirmCancellationDetail,
                state.bookingCancellationConfirmCancellationPaymentDetail,
                state.bookingCancellationConfirmCancellationRentalPrice,
                state.bookingCancellationConfirmCancellationRefundSummary,
                state.bookingCancellationConfirmCancellationFee,
                state.booingCancellationConfirmSubTotal,
                state.bookingCancellationConfirmTotal,
                state.bookingCancellationConfirmCancellation,
                state.bookingCancellationConfirmButton,
                state.bookingCancellationConfirmCancellationPolicy,
                state.bookingCancellationConfirmThb,
                state.bookingCancellationConfirmDays
            )
    }

    class LocalizedTextCreator : Parcelable.Creator<RentalBookingCancellationConfirmLocalizedText> {
        override fun createFromParcel(parcel: Parcel): RentalBookingCancellationConfirmLocalizedText =
            with(parcel) {
                // Thirteen reads in write order. A null read would throw through !!, which cannot
                // happen for parcels written by this class because every field it writes is
                // non-null.
                RentalBookingCancellationConfirmLocalizedText(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

        /**
         * Returns a null-filled array of the requested size and creates no instances.
         */
        override fun newArray(size: Int): Array<RentalBookingCancellationConfirmLocalizedText?> {
            return arrayOfNulls(size)
        }

    }

}
