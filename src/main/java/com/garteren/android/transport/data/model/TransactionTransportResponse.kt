/*
 * Holds the API's reply for a transport transaction, with its address, distance, estimated time
 * and a list of selling products, and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel must go through the fields in the same order. The nested address and
 * each product use their own Parcelable code. The product list is prefixed with its length so the
 * reader knows how many items to take.
 */
package com.garteren.android.transport.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionTransportResponse(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("address")
    val address: AddressResponse = AddressResponse(),

    @SerializedName("customerId")
    private val customerId: String = "",

    @SerializedName("distanceMeters")
    val distanceMeters: Int = 0,

    @SerializedName("estimatedTimeSeconds")
    val estimatedTimeSeconds: String = "",

    @SerializedName("paymentMethod")
    private val paymentMethod: String = "",

    @SerializedName("sellingProducts")
    val sellingProductResponses: List<SellingProductResponse> = emptyList(),

    @SerializedName("serviceAreaId")
    private val serviceAreaId: String = "",

    @SerializedName("type")
    private val type: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransactionTransportResponse> {
        override fun createFromParcel(source: Parcel): TransactionTransportResponse =
            TransactionTransportResponse(
                source.readString()!!,
                parcelableCreator<AddressResponse>().createFromParcel(source),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                // list is stored as its size followed by the items
                source.readInt().let { size ->
                    ArrayList<SellingProductResponse>(size).apply {
                        // Each item reads its own fields from the same parcel, so items come back
                        // in the order they were written. A size of 0 gives an empty list.
                        repeat(size) { add(SellingProductResponse.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<TransactionTransportResponse?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        address.writeToParcel(this, flags)
        writeString(customerId)
        writeInt(distanceMeters)
        writeString(estimatedTimeSeconds)
        writeString(paymentMethod)
        // The count is written before the items. For two products the parcel holds 2, then the
        // first product's fields, then the second's.
        writeInt(sellingProductResponses.size)
        sellingProductResponses.forEach { it.writeToParcel(this, flags) }
        writeString(serviceAreaId)
        writeString(type)
    }
}
