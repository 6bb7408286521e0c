/*
 * Holds one booking period parsed from JSON by Gson (each field under its SerializedName key) and
 * lets it travel inside an Android Parcel. The Parcel constructor and writeToParcel share one
 * fixed field order: id, start, end, optional status, optional extend flag, day count. Any change
 * to one must be made to the other. mapToRentalBooking copies the fields into a RentalBooking,
 * with periodDay becoming totalDay. equals, hashCode and toString all cover the same six fields.
 */
package com.garteren.android.rental.data.model.bookingDetail

import android.os.Parcel
import android.os.Parcelable
import app.payment.type.BookingStatus
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.common.RentalDisplayStatusEnumAdapter
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class BookingDetailResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("startDateTime")
    val startDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("endDateTime")
    val endDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("displayStatus")
    @JsonAdapter(RentalDisplayStatusEnumAdapter::class, nullSafe = true)
    val displayStatus: BookingStatus? = BookingStatus.NOT_SUPPORT_STATUS,
    @SerializedName("isExtend")
    val isExtend: Boolean? = false,
    @SerializedName("periodDay")
    val periodDay: Int = 0
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        FlexibleDateTime.CREATOR.createFromParcel(parcel),
        FlexibleDateTime.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // The status travels as its enum constant name, so a name that matches no
            // BookingStatus constant makes valueOf throw IllegalArgumentException.
            if (it != 0) BookingStatus.valueOf(parcel.readString()!!) else null
        },
        parcel.readInt().let { if (it != 0) (parcel.readInt() != 0) else null },
        parcel.readInt()
    )

    /**
     * Each write here must match a read in the Parcel constructor, in the same order, because a
     * missing or swapped write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        startDateTime.writeToParcel(parcel, flags)
        endDateTime.writeToParcel(parcel, flags)
        // A present status takes two slots (1, then the name) and a null status takes one (0).
        if (displayStatus != null) {
            parcel.writeInt(1)
            parcel.writeString(displayStatus.name)
        } else {
            parcel.writeInt(0)
        }
        if (isExtend != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so true becomes 1,1, false becomes 1,0 and null
            // becomes a single 0.
            parcel.writeInt(if (isExtend) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(periodDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingDetailResponse> {
            override fun createFromParcel(parcel: Parcel): BookingDetailResponse {
                return BookingDetailResponse(parcel)
            }

            override fun newArray(size: Int): Array<BookingDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * displayStatus and isExtend pass through unchanged, nulls included.
     */
    fun mapToRentalBooking(): RentalBooking {
        return RentalBooking(
            id = this.id,
            startDateTime = this.startDateTime,
            endDateTime = this.endDateTime,
            displayStatus = this.displayStatus,
            isExtend = this.isExtend,
            totalDay = this.periodDay
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingDetailResponse) return false
        if (id != other.id) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (displayStatus != other.displayStatus) return false
        if (isExtend != other.isExtend) return false
        if (periodDay != other.periodDay) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + (displayStatus?.hashCode() ?: 0)
        result = 31 * result + (isExtend?.hashCode() ?: 0)
        result = 31 * result + periodDay.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookingDetailResponse(id=$id, startDateTime=$startDateTime, endDateTime=$endDateTime, " +
            "displayStatus=$displayStatus, isExtend=$isExtend, periodDay=$periodDay)"
    }


}
