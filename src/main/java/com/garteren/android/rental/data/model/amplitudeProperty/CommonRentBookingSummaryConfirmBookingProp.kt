/*
 * Holds the properties of a rental booking summary confirmation, such as car, dates, prices,
 * voucher and booking IDs, as an immutable data class that Android can pass through a Parcel.
 * writeToParcel flattens the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Both sides must stay in step field by
 * field.
 */
package com.garteren.android.rental.data.model.amplitudeProperty

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

/**
 * An omitted date is set to LocalDate.now() when each instance is built. The nullable error fields
 * and prices default to "" or 0.0 rather than null.
 */
data class CommonRentBookingSummaryConfirmBookingProp(
    val errorCode: String? = "",
    val errorMessage: String? = "",
    val carBrandName: String = "",
    val carModelName: String = "",
    val location: String = "",
    val bookingStartDate: LocalDate = LocalDate.now(),
    val bookingEndDate: LocalDate = LocalDate.now(),
    val bookingStartTime: String = "",
    val bookingEndTime: String = "",
    val bookingPeriod: Int = 0,
    val advancedBookingTime: Int = 0,
    val bookingType: String = "",
    val serviceType: String = "",
    val rentalPricePerDay: Double? = 0.0,
    val rentalTotalPrice: Double? = 0.0,
    val voucherCode: String = "",
    val discountAmount: String = "",
    val rentalTotalNetPrice: Double = 0.0,
    val bookingNetPrice: Double = 0.0,
    val bookingId: String = "",
    val bookingDetailId: String = ""
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel exactly, because one missing or
     * swapped read shifts every field after it. The !! reads hold because writeToParcel only
     * writes non-null values for those fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate,
        parcel.readSerializable() as LocalDate,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        // nullable doubles are preceded by a presence flag
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(carBrandName)
        parcel.writeString(carModelName)
        parcel.writeString(location)
        // LocalDate is stored with Java serialization, so the reader must cast readSerializable
        // back to LocalDate.
        parcel.writeSerializable(bookingStartDate)
        parcel.writeSerializable(bookingEndDate)
        parcel.writeString(bookingStartTime)
        parcel.writeString(bookingEndTime)
        parcel.writeInt(bookingPeriod)
        parcel.writeInt(advancedBookingTime)
        parcel.writeString(bookingType)
        parcel.writeString(serviceType)
        // For example, a null rentalPricePerDay writes only the int 0 and no double, so the reader
        // sees 0 and skips readDouble.
        if (rentalPricePerDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rentalPricePerDay)
        }
        if (rentalTotalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rentalTotalPrice)
        }
        parcel.writeString(voucherCode)
        parcel.writeString(discountAmount)
        parcel.writeDouble(rentalTotalNetPrice)
        parcel.writeDouble(bookingNetPrice)
        parcel.writeString(bookingId)
        parcel.writeString(bookingDetailId)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances, and newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<CommonRentBookingSummaryConfirmBookingProp> {
        override fun createFromParcel(parcel: Parcel): CommonRentBookingSummaryConfirmBookingProp {
            return CommonRentBookingSummaryConfirmBookingProp(parcel)
        }

        override fun newArray(size: Int): Array<CommonRentBookingSummaryConfirmBookingProp?> {
            return arrayOfNulls(size)
        }
    }
}
