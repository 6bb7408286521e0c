/*
 * Holds the details of one ongoing ride, with defaults so that a no-argument instance has an empty
 * rideId, zero amounts and PaymentMethodType.NOT_SELECTED. Parceling is written by hand.
 * writeToParcel writes the fields one after another, and ParcelCreator.createFromParcel reads them
 * back by position into the constructor. Both must therefore keep exactly the same field order and
 * types. The payment method is stored as its enum name.
 */
package com.garteren.android.transport.presentation.scene.onGoing.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.base.common.enum_.PaymentMethodType

@Keep
data class TransportOnGoingData(
    val rideId: String ="",
    val pickupLocationName: String = "",
    val pickupLocationAddress: String = "",
    val destinationLocationAddress: String = "",
    val distance: Double = 0.0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val note: String = "",
    val qrCode: String = "",
    val fare: Double = 0.0,
    val serviceFee: Double = 0.0,
    val subTotal: Double = 0.0,
    val total: Double = 0.0,
    val creditCardNumber: String = "",
    val paymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
    val pickUpLocationAddressRemark: String = ""
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, so any added field has
     * to be added to both at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rideId)
        parcel.writeString(pickupLocationName)
        parcel.writeString(pickupLocationAddress)
        parcel.writeString(destinationLocationAddress)
        parcel.writeDouble(distance)
        parcel.writeInt(hours)
        parcel.writeInt(minutes)
        parcel.writeString(note)
        parcel.writeString(qrCode)
        parcel.writeDouble(fare)
        parcel.writeDouble(serviceFee)
        parcel.writeDouble(subTotal)
        parcel.writeDouble(total)
        parcel.writeString(creditCardNumber)
        // Storing the name rather than the ordinal keeps the value correct if enum constants are
        // reordered. valueOf will throw IllegalArgumentException if a constant is renamed or
        // removed.
        parcel.writeString(paymentMethodType.name)
        parcel.writeString(pickUpLocationAddressRemark)
    }

    class ParcelCreator : Parcelable.Creator<TransportOnGoingData> {
        override fun createFromParcel(parcel: Parcel): TransportOnGoingData {
            // Arguments are positional. For example, the fifth read is readDouble, which maps to
            // distance, so a change in the constructor order silently shifts values. The !!
            // operators throw only if a null string was written, and the non-null String fields
            // here cannot write null.
            return TransportOnGoingData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                PaymentMethodType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransportOnGoingData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportOnGoingData> = ParcelCreator()
    }
}
