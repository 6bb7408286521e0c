package com.garteren.android.rental.data.model.booking

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.rental.data.model.PaymentRequest
import com.google.gson.annotations.SerializedName

data class VehicleBookingRequest(
    @SerializedName("payment")
    private val payment: PaymentRequest = PaymentRequest(),
    @SerializedName("startDateTime")
    private val startDateTime: String = "",
    @SerializedName("endDateTime")
    private val endDateTime: String = "",
    @SerializedName("resellerServiceAreaId")
    private val resellerServiceAreaId: String = "",
    @SerializedName("pickUpAddress")
    private val pickUpAddress: AddressRequest = AddressRequest(),
    @SerializedName("returnAddress")
    private val returnAddress: AddressRequest = AddressRequest(),
    @SerializedName("productItem")
    private val productItem: ProductItemRequest = ProductItemRequest(),
    @SerializedName("agreementDocumentIds")
    private val agreementDocumentIds: List<String> = listOf(),
    @SerializedName("discountCodes")
    private val discountCodes: List<DiscountCode> = listOf()
) : Parcelable {
    /**
     * Nested objects are read inline from the same parcel, so each must consume exactly what its
     * own writeToParcel wrote before the next field is read.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<PaymentRequest>().createFromParcel(parcel),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        AddressRequest.CREATOR.createFromParcel(parcel),
        AddressRequest.CREATOR.createFromParcel(parcel),
        ProductItemRequest.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList().orEmpty(),
        // Discount codes are stored as a count followed by each entry
        parcel.readInt().let { size ->
            ArrayList<DiscountCode>(size).apply {
                repeat(size) { add(DiscountCode.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects write straight into this parcel rather than as parcelable entries,
        // matching the CREATOR calls in the constructor.
        payment.writeToParcel(parcel, flags)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(resellerServiceAreaId)
        pickUpAddress.writeToParcel(parcel, flags)
        returnAddress.writeToParcel(parcel, flags)
        productItem.writeToParcel(parcel, flags)
        parcel.writeStringList(agreementDocumentIds)
        // The size must precede the entries so the reader knows how many codes to consume.
        parcel.writeInt(discountCodes.size)
        for (discountCode in discountCodes) {
            discountCode.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleBookingRequest> {
        override fun createFromParcel(parcel: Parcel): VehicleBookingRequest {
            return VehicleBookingRequest(parcel)
        }

        override fun newArray(size: Int): Array<VehicleBookingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
