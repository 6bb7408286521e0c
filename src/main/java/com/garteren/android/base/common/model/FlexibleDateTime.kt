/*
 * Holds a zoned and a local date-time, both defaulting to the current time, and writes them to a
 * Parcel as Serializable values in that order, which FlexibleDateTimeCreator reads back. Instances
 * are ordered by their zoned time first.
 */
package com.garteren.android.base.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

@Keep
data class FlexibleDateTime(
    val zonedDateTime: ZonedDateTime = ZonedDateTime.now(),
    val localDateTime: LocalDateTime = LocalDateTime.now()
) : Parcelable, Comparable<FlexibleDateTime> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(zonedDateTime)
        dest.writeSerializable(localDateTime)
    }

    /**
     * Only a tie on the zoned time (0) falls through to localDateTime. For example, equal zoned
     * times with local times of 10:00 and 11:00 give a negative result.
     */
    override fun compareTo(other: FlexibleDateTime): Int =
        zonedDateTime.compareTo(other.zonedDateTime).takeUnless {
            it == 0
        } ?: localDateTime.compareTo(other.localDateTime)

    class FlexibleDateTimeCreator : Parcelable.Creator<FlexibleDateTime> {
        override fun createFromParcel(src: Parcel) =
            FlexibleDateTime(src.readSerializable() as ZonedDateTime, src.readSerializable() as LocalDateTime)

        override fun newArray(size: Int): Array<FlexibleDateTime?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = FlexibleDateTimeCreator()
    }
}
