/*
 * Pairs a booking with an offered vehicle, as parsed by Gson, and parcels both by calling their
 * own writers. The booking is written first and the vehicle second, with no count or type tag
 * between them, so the constructor must read them in that order.
 */
package com.garteren.android.rental.data.model.bookingExtendDetail

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse

import com.google.gson.annotations.SerializedName
data class ExtendsBookingDetailResponse(
    @SerializedName("booking")
    val booking: BookingDetailResponse = BookingDetailResponse(),
    @SerializedName("offeringVehicle")
    val offeringVehicle: SellingProductResponse = SellingProductResponse()
) : Parcelable {
    /**
     * The vehicle is read through the creator that parcelableCreator finds for
     * SellingProductResponse, while the booking uses its own CREATOR directly.
     */
    constructor(parcel: Parcel) : this(
        BookingDetailResponse.CREATOR.createFromParcel(parcel),
        parcelableCreator<SellingProductResponse>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        booking.writeToParcel(parcel, flags)
        offeringVehicle.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtendsBookingDetailResponse> {
        override fun createFromParcel(parcel: Parcel) = ExtendsBookingDetailResponse(parcel)

        override fun newArray(size: Int): Array<ExtendsBookingDetailResponse?> = arrayOfNulls(size)
    }
}
