package com.garteren.android.rental.data.model.calculation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.booking.ProductItemRequest

/**
 * Keep stops the shrinker from renaming these properties, which have no SerializedName, so their
 * serialized keys stay the property names.
 */
@Keep
data class VehicleBookingCalculateRequest(
    val payment: PaymentRequest = PaymentRequest(),
    val startDateTime: String = "",
    val endDateTime: String = "",
    val resellerServiceAreaId: String = "",
    val productItem: ProductItemRequest = ProductItemRequest(),
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleBookingCalculateRequest> {
            override fun createFromParcel(parcel: Parcel) = VehicleBookingCalculateRequest(
                payment = parcelableCreator<PaymentRequest>().createFromParcel(parcel),
                startDateTime = parcel.readString() ?: "",
                endDateTime = parcel.readString() ?: "",
                resellerServiceAreaId = parcel.readString() ?: "",
                productItem = ProductItemRequest.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<VehicleBookingCalculateRequest>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Field order here is payment, three strings, productItem, and createFromParcel reads in that
     * same order. The nested objects are written without length or null markers, so each nested
     * writeToParcel must consume exactly what its CREATOR reads, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payment.writeToParcel(parcel, flags)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(resellerServiceAreaId)
        productItem.writeToParcel(parcel, flags)
    }
}
