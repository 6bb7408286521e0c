/*
 * Carries a store id, selected product ids, discount codes and a payment request for an order
 * calculation call. Gson serializes it to JSON, and it passes between Android components as a
 * Parcelable. The secondary constructor reads back exactly what writeToParcel writes, so the two
 * must change together and keep the same field order. CREATOR routes Parcel reads to that
 * constructor.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

/**
 * Request body for order calculation; fields map to JSON via SerializedName and round-trip through
 * Parcel in declaration order.
 */
data class OrderCalculationV2RequestBody(
    @SerializedName("storeId")
    private val storeId: String = "",
    @SerializedName("items")
    private var sellingProductIds: List<SellingProductId> = emptyList(),
    @SerializedName("discountCodes")
    private var discountCodes: List<DiscountCodeValue> = emptyList(),
    @SerializedName("payment")
    private var payment: PaymentRequest = PaymentRequest()
) : Parcelable {
    /**
     * Each list size is read first and then that many items are built in place, so a count of 0
     * yields an empty list; payment is read unconditionally because writeToParcel always writes
     * it, with no null flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        List(parcel.readInt()) { parcelableCreator<SellingProductId>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<DiscountCodeValue>().createFromParcel(parcel) },
        PaymentRequest.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        // Lists are written as their size followed by each item, without per-item markers
        parcel.writeInt(sellingProductIds.size)
        for (item in sellingProductIds) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(discountCodes.size)
        for (item in discountCodes) {
            item.writeToParcel(parcel, flags)
        }
        payment.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCalculationV2RequestBody> {
        override fun createFromParcel(parcel: Parcel): OrderCalculationV2RequestBody {
            return OrderCalculationV2RequestBody(parcel)
        }

        override fun newArray(size: Int): Array<OrderCalculationV2RequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
