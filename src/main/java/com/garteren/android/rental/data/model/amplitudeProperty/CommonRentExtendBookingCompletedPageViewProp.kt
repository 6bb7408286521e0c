/*
 * Holds twenty values for a completed booking extension (car, location, original dates and times,
 * original prices, extension end date and time, extension prices, voucher code and discount) and
 * copies them through an Android Parcel. writeToParcel flattens the fields, and the nested
 * Creator, exposed as CREATOR, rebuilds an equal instance. The Parcel carries no field names, so
 * the object survives the round trip only because the write order and the read order match value
 * for value.
 */
package com.garteren.android.rental.data.model.amplitudeProperty

import android.os.Parcel
import android.os.Parcelable

data class CommonRentExtendBookingCompletedPageViewProp(
    val carBrandName: String = "",
    val carModelName:String = "",
    val location:String = "",
    val bookingStartDate:String = "",
    val bookingEndDate:String = "",
    val bookingStartTime:String = "",
    val bookingEndTime:String = "",
    val bookingPeriod:Int = 0,
    val rentalPricePerDay:Double = 0.0,
    val rentalTotalPrice: Double = 0.0,
    val bookingNetPrice:Double = 0.0,
    val serviceType:String = "",
    val extendBookingEndDate:String = "",
    val extendBookingEndTime:String = "",
    val extendRentalPricePerDay:Double = 0.0,
    val extendRentalTotalPrice:Double = 0.0,
    val voucherCode:String = "",
    val discountAmount:String = "",
    val extendRentalTotalNetPrice:Double = 0.0,
    val extendBookingNetPrice:Double = 0.0
) : Parcelable {

    /**
     * The byte layout follows declaration order: seven strings, one Int, three Doubles, three
     * strings, two Doubles, two strings, two Doubles. For example, the eighth value written is
     * bookingPeriod as an Int, and the eighth value read is likewise the Int passed to
     * bookingPeriod.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrandName)
        parcel.writeString(carModelName)
        parcel.writeString(location)
        parcel.writeString(bookingStartDate)
        parcel.writeString(bookingEndDate)
        parcel.writeString(bookingStartTime)
        parcel.writeString(bookingEndTime)
        parcel.writeInt(bookingPeriod)
        parcel.writeDouble(rentalPricePerDay)
        parcel.writeDouble(rentalTotalPrice)
        parcel.writeDouble(bookingNetPrice)
        parcel.writeString(serviceType)
        parcel.writeString(extendBookingEndDate)
        parcel.writeString(extendBookingEndTime)
        parcel.writeDouble(extendRentalPricePerDay)
        parcel.writeDouble(extendRentalTotalPrice)
        parcel.writeString(voucherCode)
        // discountAmount is a String, unlike the Double price fields, so it is written with
        // writeString and read back with readString; changing its type means changing both calls.
        parcel.writeString(discountAmount)
        parcel.writeDouble(extendRentalTotalNetPrice)
        parcel.writeDouble(extendBookingNetPrice)
    }

    /**
     * 0 means the contents report no special flags, such as the one for file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommonRentExtendBookingCompletedPageViewProp> {
        override fun createFromParcel(parcel: Parcel): CommonRentExtendBookingCompletedPageViewProp {
            // Arguments are passed by position, so each read call must line up with its
            // constructor parameter; swapping two adjacent Double reads would silently exchange
            // prices instead of failing. The !! calls hold for data written by writeToParcel,
            // which never writes a null String.
            return CommonRentExtendBookingCompletedPageViewProp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        /**
         * The array is filled with nulls for the requested size, which is why its element type is
         * nullable.
         */
        override fun newArray(size: Int): Array<CommonRentExtendBookingCompletedPageViewProp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonRentExtendBookingCompletedPageViewProp> = Creator()
    }
}
