/*
 * Carries the body of a transport request, a destination address and a service area id, for the
 * API through the @SerializedName keys. It can also be passed between Android components as a
 * Parcelable.
 */
package com.garteren.android.transport.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionTransportRequest(
    @SerializedName("destinationAddress")
    private val destinationAddress: DestinationAddressRequest = DestinationAddressRequest(),

    @SerializedName("serviceAreaId")
    private val serviceAreaId: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransactionTransportRequest> {
        override fun createFromParcel(source: Parcel): TransactionTransportRequest =
            TransactionTransportRequest(
                parcelableCreator<DestinationAddressRequest>().createFromParcel(source),
                source.readString()!!
            )

        override fun newArray(size: Int): Array<TransactionTransportRequest?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The destination address writes its own fields first and the id follows, which is the order
     * createFromParcel reads them in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        destinationAddress.writeToParcel(this, flags)
        writeString(serviceAreaId)
    }
}
