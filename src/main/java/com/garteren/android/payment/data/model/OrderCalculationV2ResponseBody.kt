/*
 * Holds the calculated totals, priced items, applied discount codes, expiry time and optional
 * payment returned for an order calculation. Gson maps it from JSON, and it is Parcelable so it
 * can pass between components. writeToParcel emits fields in a fixed order and the Parcel
 * constructor consumes them in that same order. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class OrderCalculationV2ResponseBody(
    @SerializedName("storeId")
    private val storeId: String = "",
    @SerializedName("expiredDateTime")
    private val expiredDateTime: ZonedDateTime? = null,
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("discountTotal")
    val discountTotal: Double = 0.0,
    @SerializedName("netTotal")
    val netTotal: Double = 0.0,
    @SerializedName("items")
    val sellingProducts: List<SellingProduct> = emptyList(),
    @SerializedName("discountCodes")
    val discountCodes: List<DiscountCode> = emptyList(),
    @SerializedName("payment")
    private var payment: PaymentResponse? = PaymentResponse()
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the expiry time comes back through
     * readSerializable, so a null value survives the round trip, and a flag of 0 before payment
     * means it was null, while any other value means a PaymentResponse follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        List(parcel.readInt()) { parcelableCreator<SellingProduct>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<DiscountCode>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) {
            null
        } else {
            PaymentResponse.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeSerializable(expiredDateTime)
        parcel.writeDouble(total)
        parcel.writeDouble(discountTotal)
        parcel.writeDouble(netTotal)
        // Lists are written as their size followed by each item, without per-item markers
        parcel.writeInt(sellingProducts.size)
        for (item in sellingProducts) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(discountCodes.size)
        for (item in discountCodes) {
            item.writeToParcel(parcel, flags)
        }
        // Payment is nullable, so an int flag precedes it: a null payment writes just 0, while a
        // present payment writes 1 followed by its own fields.
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCalculationV2ResponseBody> {
        override fun createFromParcel(parcel: Parcel): OrderCalculationV2ResponseBody {
            return OrderCalculationV2ResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<OrderCalculationV2ResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
