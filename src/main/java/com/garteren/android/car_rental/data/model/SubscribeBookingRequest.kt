/*
 * Bundles the inputs of a subscription booking (package, dates, times, car SKU, agreement, voucher
 * and two addresses) so they can be passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel walk one fixed field order, and AddressRequest writes and
 * reads its own part of the same parcel in between. Only voucherCode is readable as a property
 * from outside the class.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.data.model.AddressRequest

data class SubscribeBookingRequest(
    private val userId: String = "",
    private val packageId: String = "",
    private val startDate: String = "",
    private val startTime: String = "",
    private val endTime: String = "",
    val voucherCode: String? = null,
    private val carSkuId: String = "",
    private val agreementId: String = "",
    private val deliveryAddress: AddressRequest = AddressRequest(),
    private val returnAddress: AddressRequest = AddressRequest(),
    private val selfPickUpLocationId: String? = null,
    private val resellerServiceAreaId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(packageId)
        parcel.writeString(startDate)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(voucherCode)
        parcel.writeString(carSkuId)
        parcel.writeString(agreementId)
        // The two addresses sit between agreementId and selfPickUpLocationId, delivery first;
        // createFromParcel must read them at the same point and in the same order, or every later
        // string shifts.
        deliveryAddress.writeToParcel(parcel, flags)
        returnAddress.writeToParcel(parcel, flags)
        parcel.writeString(selfPickUpLocationId)
        parcel.writeString(resellerServiceAreaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeBookingRequest> {
        override fun createFromParcel(parcel: Parcel): SubscribeBookingRequest {
            // Non-null string fields that read back as null become "", while voucherCode and the
            // two location ids keep null.
            return SubscribeBookingRequest(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                AddressRequest.CREATOR.createFromParcel(parcel),
                AddressRequest.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscribeBookingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
