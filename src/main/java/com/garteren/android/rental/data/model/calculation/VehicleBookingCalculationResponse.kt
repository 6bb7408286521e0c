/*
 * Holds a booking price calculation that Gson parses from the annotated JSON keys, and passes it
 * between Android components as a Parcelable. Accessors pick items out of the item list by booking
 * item type, and a helper reads one spec of the vehicle model item. The parcel constructor reads
 * fields in the same order that writeToParcel writes them, and each item and the payment use their
 * own creators.
 */
package com.garteren.android.rental.data.model.calculation

import android.os.Parcel
import android.os.Parcelable
import rental.codes.BookingItemType
import rental.codes.VehicleAttribute
import com.google.gson.annotations.SerializedName

data class VehicleBookingCalculationResponse(
    @SerializedName("discountTotal")
    private val discountTotal: Double = 0.0,
    @SerializedName("items")
    val items: List<ItemResponse> = listOf(),
    @SerializedName("netTotal")
    val netTotal: Double = 0.0,
    @SerializedName("payment")
    private val payment: PaymentResponse = PaymentResponse(),
    @SerializedName("storeId")
    val storeId: String = "",
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("expiredDateTime")
    private val expiredDateTime: String? = "",
) : Parcelable {
    /**
     * Computed on first access and then cached. If several items share a type, only the first is
     * used, and the value is null when no item matches.
     */
    val vehicleModel: ItemResponse? by lazy {
        items.firstOrNull { it.rentalProductItemType == BookingItemType.VEHICLE_MODEL }
    }

    val insurance: ItemResponse? by lazy {
        items.firstOrNull { it.rentalProductItemType == BookingItemType.INSURANCE }
    }

    val serviceOptionPickUp: ItemResponse? by lazy {
        items.firstOrNull { it.rentalProductItemType == BookingItemType.SERVICE_OPTION_PICKUP }
    }

    val serviceOptionReturn: ItemResponse? by lazy {
        items.firstOrNull { it.rentalProductItemType == BookingItemType.SERVICE_OPTION_RETURN }
    }

    /**
     * Returns an empty string, never null, when there is no vehicle model item, when no spec has
     * the attribute's code, or when that spec's value is null.
     */
    fun getVehicleModelProductSpecByCode(item: VehicleAttribute): String =
        vehicleModel?.productSpecs?.firstOrNull { it.code == item.code }?.value ?: ""

    // Items are stored as a count followed by each item, without per-item null markers.
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        MutableList(parcel.readInt()) { ItemResponse.CREATOR.createFromParcel(parcel) },
        parcel.readDouble(),
        PaymentResponse.CREATOR.createFromParcel(parcel),
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString()
    )

    /**
     * The write order must match the parcel constructor exactly: discountTotal, item count, items,
     * netTotal, payment, storeId, total, expiredDateTime. Changing the order on one side only
     * would misread every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(discountTotal)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(netTotal)
        payment.writeToParcel(parcel, flags)
        parcel.writeString(storeId)
        parcel.writeDouble(total)
        parcel.writeString(expiredDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleBookingCalculationResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleBookingCalculationResponse {
            return VehicleBookingCalculationResponse(parcel)
        }

        override fun newArray(size: Int): Array<VehicleBookingCalculationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
