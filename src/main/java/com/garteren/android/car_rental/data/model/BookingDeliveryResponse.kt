/*
 * Holds a booking delivery result (two id strings and a document-validity flag), filled from JSON
 * through the Gson field names and passed between Android components as a Parcelable. Equality,
 * hash code and string form are written by hand over all three fields, so two instances with the
 * same values compare equal. writeToParcel and CREATOR must keep the same field order: two
 * strings, then an int.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("CanBeParameter")
class BookingDeliveryResponse(
    @field:SerializedName("bookingId")
    private val bookingId: String = "",
    @field:SerializedName("bookingDetailId")
    private val bookingDetailId: String = "",
    @field:SerializedName("isDocumentValid")
    val isDocumentValid: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingDeliveryResponse) return false
        if (bookingId != other.bookingId) return false
        if (bookingDetailId != other.bookingDetailId) return false
        if (isDocumentValid != other.isDocumentValid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookingId.hashCode()
        result = 31 * result + bookingDetailId.hashCode()
        result = 31 * result + isDocumentValid.hashCode()
        return result
    }

    override fun toString(): String =
        "BookingDeliveryResponse(bookingId=$bookingId, bookingDetailId=$bookingDetailId, isDocumentValid=$isDocumentValid)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        parcel.writeString(bookingDetailId)
        // The Boolean goes into the parcel as an int, 1 for true and 0 for false; createFromParcel
        // reads any nonzero int as true.
        parcel.writeInt(if (isDocumentValid) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDeliveryResponse> = object :
            Parcelable.Creator<BookingDeliveryResponse> {
            // Reads back in the order writeToParcel wrote. A null string read from the parcel
            // makes the !! assertion throw rather than fall back to the empty default.
            override fun createFromParcel(parcel: Parcel): BookingDeliveryResponse {
                return BookingDeliveryResponse(
                    bookingId = parcel.readString()!!,
                    bookingDetailId = parcel.readString()!!,
                    isDocumentValid = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BookingDeliveryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
