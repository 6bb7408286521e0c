/*
 * Request body for pre-calculating the price of a booking extension. It carries the payment, the
 * new start and end times, the reseller service area and the chosen vehicle and insurance
 * products, and Gson serializes each under its annotated key. For parceling, each nested object
 * writes itself in a fixed order and the CREATOR reads the fields back in that same order.
 */
package com.garteren.android.rental.data.model.bookingExtends

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.bookings.ExtendsProductItem
import com.google.gson.annotations.SerializedName
data class ExtendsBookingPreCalculatePriceRequest(
    @SerializedName("payment")
    private val payment: PaymentRequest = PaymentRequest(),
    @SerializedName("startDateTime")
    private val startDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("endDateTime")
    private val endDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("resellerServiceAreaId")
    private val resellerServiceAreaId: String = "",
    @SerializedName("productItem")
    private val productItem: ExtendsProductItem = ExtendsProductItem()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here is the parcel layout: payment, start, end, area id, product item.
        // createFromParcel must read in exactly this order or every later field is misread.
        payment.writeToParcel(dest, flags)
        startDateTime.writeToParcel(dest, flags)
        endDateTime.writeToParcel(dest, flags)
        // The property is a non-null String that defaults to "", so the matching readString()!!
        // gets back a string rather than null.
        dest.writeString(resellerServiceAreaId)
        productItem.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ExtendsBookingPreCalculatePriceRequest> {
        override fun createFromParcel(source: Parcel): ExtendsBookingPreCalculatePriceRequest {
            // Rebuilds via each nested type's CREATOR; PaymentRequest's creator is obtained with
            // kotlinx.parcelize's parcelableCreator instead of a hand-written companion.
            return ExtendsBookingPreCalculatePriceRequest(
                payment = parcelableCreator<PaymentRequest>().createFromParcel(source),
                startDateTime = FlexibleDateTime.CREATOR.createFromParcel(source),
                endDateTime = FlexibleDateTime.CREATOR.createFromParcel(source),
                resellerServiceAreaId = source.readString()!!,
                productItem = ExtendsProductItem.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Part of the Parcelable.Creator contract; slots start as null.
         */
        override fun newArray(size: Int): Array<ExtendsBookingPreCalculatePriceRequest?> = arrayOfNulls(size)
    }

}
