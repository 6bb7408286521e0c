/*
 * Carries the parts of a vehicle product entry on the payment confirmation screen and flattens
 * them into an Android Parcel. writeToParcel writes the header, padding and product, then an int
 * flag with the optional pick-up address, then the return address. The nested ParcelCreator reads
 * them back in the same order, so the two must change together.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleProductItemData (
        val header: PaymentConfirmationViewTypes.IconHeader = PaymentConfirmationViewTypes.IconHeader(),
        val paddingHeader: PaymentConfirmationViewTypes.Padding = PaymentConfirmationViewTypes.Padding(),
        val product: PaymentConfirmationViewTypes.VehicleProductItem = PaymentConfirmationViewTypes.VehicleProductItem(),
        val pickUpAddress: PaymentConfirmationViewTypes.VehicleAddress? = null,
        val returnAddress: PaymentConfirmationViewTypes.VehicleAddress = PaymentConfirmationViewTypes.VehicleAddress(),
        ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nested item writes its own fields straight into the shared parcel, with no length
     * prefix.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            header.writeToParcel(out, flags)
            paddingHeader.writeToParcel(out, flags)
            product.writeToParcel(out, flags)
            // Presence flag for the optional pick-up address
            if (pickUpAddress == null){
                // A 0 flag is followed by no address bytes, so the return address comes next.
                writeInt(0)
            }else {
            writeInt(1)
            pickUpAddress.writeToParcel(out, flags)
            }
            returnAddress.writeToParcel(out, flags)
        }

    }
    companion object {
         @JvmField
        val CREATOR: Parcelable.Creator<VehicleProductItemData> = ParcelCreator()
        class ParcelCreator : Parcelable.Creator<VehicleProductItemData> {
            override fun createFromParcel(parcel: Parcel): VehicleProductItemData {
                return VehicleProductItemData(
                        PaymentConfirmationViewTypes.IconHeader.CREATOR.createFromParcel(parcel),
                        PaymentConfirmationViewTypes.Padding.CREATOR.createFromParcel(parcel),
                        PaymentConfirmationViewTypes.VehicleProductItem.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else PaymentConfirmationViewTypes.VehicleAddress.CREATOR.createFromParcel(parcel),
                        PaymentConfirmationViewTypes.VehicleAddress.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<VehicleProductItemData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
