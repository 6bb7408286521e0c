/*
 * Holds one language code, the completed bookings and their localized label strings, and turns
 * each booking's displayStatus and package duration into the colors, icon, title, date label and
 * price unit that a booking row needs. The label fields start empty and are mutable, so the
 * getters return empty text until the caller fills them. The state travels as a Parcelable:
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, which is language
 * code, booking count, the bookings, and then the twelve strings.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail.model

import android.os.Parcel
import android.os.Parcelable
import app.datetime.displayDateFormatByEndDate
import app.datetime.displayDateFormatByPackage
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.pttplc.EVme.R

/**
 * All twelve label properties are non-null Strings, so writeToParcel never writes a null string,
 * and the reader's non-null assertions depend on that.
 */
data class CompletedBookingState(
    val languageCode: String,
    var completedBookings: List<SubscriptionsItem> = listOf(),

    var textBookingThreeDay: String = "",
    var textBookingOneWeek: String = "",
    var textBookingOneMonth: String = "",
    var textBookingThreeMonth: String = "",
    var textBookingSixMonth: String = "",
    var textBookingTwelveMonth: String = "",

    var textStatusArrivingSoon: String = "",
    var textStatusReadyToDrive: String = "",
    var textStatusEarlyReturnActive: String = "",
    var textStatusComplete: String = "",
    var textStatusEarlyReturnComplete: String = "",

    var textBookingOneDay: String = ""
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedBookingState> = object : Parcelable.Creator<CompletedBookingState> {
            override fun createFromParcel(parcel: Parcel): CompletedBookingState {
                // Throws if the parcel was not written by writeToParcel, because a null string
                // would fail the assertion here.
                val languageCode = parcel.readString()!!
                // Bookings are stored as a count followed by the items, without per-item markers
                val size = parcel.readInt()
                // Presizing with the stored count gives an empty list when the count is 0, and the
                // loop then does not run.
                val bookings = ArrayList<SubscriptionsItem>(size)
                for (index in 0 until size) {
                    // With no markers between items, each item must read exactly what
                    // SubscriptionsItem.writeToParcel wrote, or every later string is read from
                    // the wrong offset.
                    bookings.add(SubscriptionsItem.CREATOR.createFromParcel(parcel))
                }
                // The strings are passed by position, so they must follow the constructor's order,
                // which writeToParcel also uses, with textBookingOneDay last.
                return CompletedBookingState(
                    languageCode,
                    bookings,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of the given length filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<CompletedBookingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Every field written here must be read back in the same position in createFromParcel, so a
     * reorder or a new field has to change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
        parcel.writeInt(completedBookings.size)
        for (booking in completedBookings) {
            booking.writeToParcel(parcel, flags)
        }
        parcel.writeString(textBookingThreeDay)
        parcel.writeString(textBookingOneWeek)
        parcel.writeString(textBookingOneMonth)
        parcel.writeString(textBookingThreeMonth)
        parcel.writeString(textBookingSixMonth)
        parcel.writeString(textBookingTwelveMonth)
        parcel.writeString(textStatusArrivingSoon)
        parcel.writeString(textStatusReadyToDrive)
        parcel.writeString(textStatusEarlyReturnActive)
        parcel.writeString(textStatusComplete)
        parcel.writeString(textStatusEarlyReturnComplete)
        parcel.writeString(textBookingOneDay)
    }

    /**
     * Only the two completed statuses get the white background, and every other status, including
     * unknown ones, gets the grey one.
     */
    fun getBookingStatusBackgroundColor(booking: SubscriptionsItem): Int {
        return when(booking.displayStatus) {
            BookingStatus.DRIVE_COMPLETED -> R.color.white
            BookingStatus.EARLY_RETURN_COMPLETED -> R.color.white
            else -> R.color.magnetic_grey_200
        }
    }

    fun getBookingStatusTextColor(booking: SubscriptionsItem): Int {
        return when(booking.displayStatus) {
            BookingStatus.DRIVE_COMPLETED -> R.color.magnetic_grey_500
            BookingStatus.EARLY_RETURN_COMPLETED -> R.color.magnetic_grey_500
            else -> R.color.magnetic_grey
        }
    }

    fun getBookingStatusStrokeColor(booking: SubscriptionsItem): Int {
        return when(booking.displayStatus) {
            BookingStatus.DRIVE_COMPLETED -> R.color.magnetic_grey_400_op_30
            BookingStatus.EARLY_RETURN_COMPLETED -> R.color.magnetic_grey_400_op_30
            else -> R.color.magnetic_grey_200
        }
    }

    /**
     * A status with no case of its own falls back to the arriving-soon title, and the icon method
     * below does the same.
     */
    fun getBookingStatusTitle(booking: SubscriptionsItem): String {
        return when(booking.displayStatus) {
            BookingStatus.ARRIVING_SOON -> textStatusArrivingSoon
            BookingStatus.READY_TO_DRIVE -> textStatusReadyToDrive
            BookingStatus.DRIVE_COMPLETED -> textStatusComplete
            BookingStatus.EARLY_RETURN_COMPLETED -> textStatusEarlyReturnComplete
            BookingStatus.EARLY_RETURN -> textStatusEarlyReturnActive
            else -> textStatusArrivingSoon
        }
    }

    fun getBookingStatusDrawable(booking: SubscriptionsItem): Int {
        return when(booking.displayStatus) {
            BookingStatus.ARRIVING_SOON -> R.drawable.ic_waiting
            BookingStatus.READY_TO_DRIVE -> R.drawable.ic_status_check
            BookingStatus.DRIVE_COMPLETED -> R.drawable.ic_safety
            BookingStatus.EARLY_RETURN_COMPLETED -> R.drawable.ic_safety
            BookingStatus.EARLY_RETURN -> R.drawable.ic_status_info
            else -> R.drawable.ic_waiting
        }
    }

    /**
     * Early-return states show the start date through the return task's time, but return an empty
     * string with no parentheses when returnTask is null. Every other state builds its label from
     * the start date and the package's duration in days.
     */
    fun getDateLabel(booking: SubscriptionsItem): String {
        return when(booking.displayStatus) {
            BookingStatus.EARLY_RETURN, BookingStatus.EARLY_RETURN_COMPLETED -> {
                (booking.returnTask)?.let{ task ->
                    "(${displayDateFormatByEndDate(booking.startDate.localDateTime, task.dateTime, languageCode)})"
                } ?: run {
                    ""
                }
            }
            else -> "(${displayDateFormatByPackage(booking.startDate.localDateTime, booking.packagePrice.durationDay, languageCode)})"
        }
    }

    /**
     * Compares durationDay with each CarPackagePrice duration, so a duration equal to
     * ONE_WEEK.duration gives textBookingOneWeek. Any duration outside the enum gives an empty
     * string.
     */
    fun getUnitOfPrice(booking: SubscriptionsItem) = when(booking.packagePrice.durationDay) {
        CarPackagePrice.ONE_DAY.duration -> textBookingOneDay
        CarPackagePrice.THREE_DAY.duration -> textBookingThreeDay
        CarPackagePrice.ONE_WEEK.duration -> textBookingOneWeek
        CarPackagePrice.ONE_MONTH.duration -> textBookingOneMonth
        CarPackagePrice.THREE_MONTH.duration -> textBookingThreeMonth
        CarPackagePrice.SIX_MONTH.duration -> textBookingSixMonth
        CarPackagePrice.TWELVE_MONTH.duration -> textBookingTwelveMonth
        else -> ""
    }
}
