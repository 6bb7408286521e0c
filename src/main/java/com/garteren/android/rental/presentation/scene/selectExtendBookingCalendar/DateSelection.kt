/*
 * Holds an optional start and end date for a calendar selection and carries it through a Parcel,
 * with writeToParcel and CREATOR sharing one field order.
 */
package com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class DateSelection(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateSelection> {
            // Reads start then end, matching writeToParcel; a null written for either date comes
            // back as null.
            override fun createFromParcel(`in`: Parcel): DateSelection {
                return DateSelection(
                    `in`.readSerializable() as LocalDate?,
                    `in`.readSerializable() as LocalDate?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DateSelection?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(startDate)
        writeSerializable(endDate)
    }
}
