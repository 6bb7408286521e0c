/*
 * Holds the five localized strings for the booking cancellation success screen, each defaulting to
 * empty. It is Parcelable: writeToParcel writes the strings in constructor order, and
 * SuccessStringStateCreator reads them back in that same order.
 */
package com.garteren.android.base.presentation.share.viewModel.model

import android.os.Parcel
import android.os.Parcelable

data class LocalizedBookingCancellationSuccessStringState(
    val textRentalBookingCancellationSuccessToolbar: String = "",
    val textRentalBookingCancellationSuccessTitle: String = "",
    val textRentalBookingCancellationSuccessDetail: String = "",
    val textRentalBookingCancellationSuccessCreditNoteDetail: String = "",
    val textRentalBookingCancellationSuccessOkButton: String = ""
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, because the values carry
     * no field names.
     */
    override fun writeToParcel(dst: Parcel, flags: Int) = with(dst) {
        writeString(textRentalBookingCancellationSuccessToolbar)
        writeString(textRentalBookingCancellationSuccessTitle)
        writeString(textRentalBookingCancellationSuccessDetail)
        writeString(textRentalBookingCancellationSuccessCreditNoteDetail)
        writeString(textRentalBookingCancellationSuccessOkButton)
    }

    class SuccessStringStateCreator : Parcelable.Creator<LocalizedBookingCancellationSuccessStringState> {

        /**
         * Each readString result is asserted non-null, so a parcel holding fewer strings or a null
         * string fails with an exception.
         */
        override fun createFromParcel(src: Parcel) = LocalizedBookingCancellationSuccessStringState(
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<LocalizedBookingCancellationSuccessStringState?>(size)
    }

    companion object {
        /**
         * Exposed as a static field so the platform can find it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizedBookingCancellationSuccessStringState> =
            SuccessStringStateCreator()
    }
}
