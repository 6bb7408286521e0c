/*
 * A Parcelable pair of strings that both default to empty. Only detail and then navigateString are
 * written to the Parcel, and they are read back in that order.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model

import android.os.Parcel
import android.os.Parcelable

data class RentalCancellationCancellationDetail(
    val detail: String = "",
    val navigateString: String = ""
) : Parcelable {
    /**
     * The !! assertions throw if a null string is read. writeToParcel never writes null here
     * because both properties are non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeString(navigateString)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RentalCancellationCancellationDetail>
                = object : Parcelable.Creator<RentalCancellationCancellationDetail> {

            override fun createFromParcel(parcel: Parcel):
                    RentalCancellationCancellationDetail
            = RentalCancellationCancellationDetail(parcel)

            override fun newArray(size: Int):
                    Array<RentalCancellationCancellationDetail?>
            = arrayOfNulls(size)

        }
    }
}
