/*
 * Holds nine values describing a viewed rental car detail page (brand, model, location, period,
 * daily and total price, booking type, button label and source page) and copies them through an
 * Android Parcel. writeToParcel flattens the fields, and the nested Creator, published as CREATOR,
 * rebuilds an equal instance by reading the same values back in the same order.
 */
package com.garteren.android.rental.data.model.amplitudeProperty

import android.os.Parcel
import android.os.Parcelable

data class CommonRentCarDetailPageViewedProp(
    val carBrandName: String = "",
    val carModelName: String = "",
    val location: String = "",
    val bookingPeriod: Int = 0,
    val rentalPricePerDay: Double = 0.0,
    val rentalTotalPrice: Double = 0.0,
    val bookingType:String = "",
    val ctaButtonLabel: String = "",
    val fromPage: String = ""
) : Parcelable {

    /**
     * Writes the fields in declaration order: three strings, one Int, two Doubles, then three
     * strings. Creator reads this exact sequence by position, so any added, removed or reordered
     * field must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrandName)
        parcel.writeString(carModelName)
        parcel.writeString(location)
        parcel.writeInt(bookingPeriod)
        parcel.writeDouble(rentalPricePerDay)
        parcel.writeDouble(rentalTotalPrice)
        parcel.writeString(bookingType)
        parcel.writeString(ctaButtonLabel)
        parcel.writeString(fromPage)
    }

    /**
     * Returning 0 means no flags, such as the one for file descriptors, are reported for this
     * object's contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommonRentCarDetailPageViewedProp> {
        /**
         * The !! on each readString is never triggered by data from writeToParcel, because every
         * String property is non-null and so is never written as null.
         */
        override fun createFromParcel(parcel: Parcel): CommonRentCarDetailPageViewedProp {
            return CommonRentCarDetailPageViewedProp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommonRentCarDetailPageViewedProp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonRentCarDetailPageViewedProp> = Creator()
    }
}
