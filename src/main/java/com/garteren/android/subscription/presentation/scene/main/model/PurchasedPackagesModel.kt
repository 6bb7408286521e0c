/*
 * Hand-written Parcelable that carries purchased package names, a summed net price and a payment
 * type. writeToParcel and CREATOR must read and write fields in the same order, so changing one
 * requires matching the other.
 */
package com.garteren.android.subscription.presentation.scene.main.model

import android.os.Parcel
import android.os.Parcelable

class PurchasedPackagesModel(
    val packageNames: List<String>,
    val summaryNetPrice: Double,
    val paymentType: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(packageNames)
        out.writeDouble(summaryNetPrice)
        out.writeString(paymentType)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PurchasedPackagesModel> =
            object : Parcelable.Creator<PurchasedPackagesModel> {
                // Reads the list, double and string in write order; the !! throws if the parcel
                // held a null list or string.
                override fun createFromParcel(source: Parcel): PurchasedPackagesModel =
                    PurchasedPackagesModel(
                        packageNames = source.createStringArrayList()!!,
                        summaryNetPrice = source.readDouble(),
                        paymentType = source.readString()!!
                    )

                override fun newArray(size: Int): Array<PurchasedPackagesModel?> =
                    arrayOfNulls(size)
            }
    }
}
