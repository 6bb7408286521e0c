/*
 * Request body for confirming a booking extension. It holds the new time range, return address,
 * service area, payment, product selection and any discount codes, all serialized by Gson under
 * their annotated keys. writeToParcel lays the fields out in a fixed sequence with the discount
 * list last, and the CREATOR reads them back in that same sequence. Start and end times, area id,
 * payment and product item are public, while the return address and discount codes stay private.
 */
package com.garteren.android.rental.data.model.bookings

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.booking.AddressRequest
import com.garteren.android.rental.data.model.booking.DiscountCode
import com.google.gson.annotations.SerializedName
data class ExtendsBookingConfirmRequest(
    @SerializedName("startDateTime")
    val startDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("endDateTime")
    val endDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("returnAddress")
    private val returnAddress: AddressRequest = AddressRequest(),
    @SerializedName("resellerServiceAreaId")
    val resellerServiceAreaId: String = "",
    @SerializedName("payment")
    val payment: PaymentRequest = PaymentRequest(),
    @SerializedName("productItem")
    val productItem: ExtendsProductItem = ExtendsProductItem(),
    @SerializedName("discountCodes")
    private val discountCodes: List<DiscountCode> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // This sequence must mirror the constructor arguments in createFromParcel; inserting
            // or reordering a field here without matching it there corrupts every field after it.
            startDateTime.writeToParcel(this, flags)
            endDateTime.writeToParcel(this, flags)
            returnAddress.writeToParcel(this, flags)
            writeString(resellerServiceAreaId)
            payment.writeToParcel(this, flags)
            productItem.writeToParcel(this, flags)
            // Discount codes are written as a count followed by each item
            writeInt(discountCodes.size)
            // Items are written back to back with no type marker, so the reader relies on the
            // count and on every item being a DiscountCode.
            discountCodes.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ExtendsBookingConfirmRequest> {
        /**
         * source.run makes the parcel the receiver, so readString and readInt below act on it.
         */
        override fun createFromParcel(source: Parcel): ExtendsBookingConfirmRequest = source.run {
            ExtendsBookingConfirmRequest(
                startDateTime = FlexibleDateTime.CREATOR.createFromParcel(this),
                endDateTime = FlexibleDateTime.CREATOR.createFromParcel(this),
                returnAddress = AddressRequest.CREATOR.createFromParcel(this),
                resellerServiceAreaId = readString()!!,
                payment = parcelableCreator<PaymentRequest>().createFromParcel(this),
                productItem = ExtendsProductItem.CREATOR.createFromParcel(this),
                discountCodes = mutableListOf<DiscountCode>().apply {
                    // The count must be read before the items; for example, a written 2 makes
                    // repeat read exactly two DiscountCode entries, and 0 gives an empty list.
                    val size = readInt()
                    repeat(size) {
                        // this@run names the parcel explicitly because inside apply the bare
                        // receiver is the list being filled.
                        add(parcelableCreator<DiscountCode>().createFromParcel(this@run))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ExtendsBookingConfirmRequest?> = arrayOfNulls(size)
    }
}
