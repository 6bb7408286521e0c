/*
 * Carries pick-up, return and optional limit dates, an extension flag and an optional button text
 * id through a Parcel. writeToParcel and CREATOR must keep the same field order and encoding,
 * since the Parcel holds no field names and a mismatch shifts every later read.
 */
package com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class SelectCalendarDataArgument(
    val pickUpDate: LocalDate = LocalDate.now(),
    val returnDate: LocalDate = LocalDate.now(),
    val limitedDate: LocalDate? = null,
    val isExtended: Boolean = false,
    val buttonNamingId: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectCalendarDataArgument> {
            override fun createFromParcel(`in`: Parcel): SelectCalendarDataArgument {
                return SelectCalendarDataArgument(
                    `in`.readSerializable() as LocalDate,
                    `in`.readSerializable() as LocalDate,
                    `in`.readSerializable() as LocalDate?,
                    `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SelectCalendarDataArgument?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(pickUpDate)
        writeSerializable(returnDate)
        writeSerializable(limitedDate)
        writeInt(if (isExtended) 1 else 0)
        if (buttonNamingId == null) writeInt(0) else {
            writeInt(1)
            writeInt(buttonNamingId!!)
        }
    }
}
