/*
 * Holds the fee and refund figures for cancelling a rental booking. Gson fills it from JSON by the
 * serialized names, decodes feeType through FeeTypeEnumAdapter, and falls back to the defaults for
 * missing keys. The class can also travel through an Android Parcel. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order.
 * Adding, removing or reordering a field therefore means changing both in step.
 */
package com.garteren.android.rental.data.model.bookingCancellationConditions

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
data class RentalBookingCancellationRefundFeeResponse(
    @SerializedName(value = "products") val products: List<RentalBookingCancellationProduct> = emptyList(),
    @SerializedName(value = "feeType") @JsonAdapter(FeeTypeEnumAdapter::class) val feeType: FeeTypeEnum = FeeTypeEnum.UNKNOWN,
    @SerializedName(value = "fee") val fee: Double = 0.0,
    @SerializedName(value = "feeTotal") val feeTotal: Double = 0.0,
    @SerializedName(value = "refund") val refund: Double = 0.0,
    @SerializedName(value = "netTotal") val netTotal: Double = 0.0,
    @SerializedName(value = "availability") val availability: List<AvailabilityResponse>? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RentalBookingCancellationRefundFeeResponse> = Creator()
    }

    class Creator : Parcelable.Creator<RentalBookingCancellationRefundFeeResponse> {

        override fun createFromParcel(parcel: Parcel) = RentalBookingCancellationRefundFeeResponse(
            ArrayList<RentalBookingCancellationProduct>().apply {
                // The count written by writeToParcel comes first, and a size of 0 leaves an empty
                // list.
                val size = parcel.readInt()
                var index = 0
                while (index != size) {
                    add(parcelableCreator<RentalBookingCancellationProduct>().createFromParcel(parcel))
                    index++
                }
            },
            parcelableCreator<FeeTypeEnum>().createFromParcel(parcel),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else ArrayList<AvailabilityResponse>().apply {
                val size = parcel.readInt()
                var index = 0
                while (index != size) {
                    add(parcelableCreator<AvailabilityResponse>().createFromParcel(parcel))
                    index++
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<RentalBookingCancellationRefundFeeResponse?>(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest, flags) }
        feeType.writeToParcel(dest, flags)
        dest.writeDouble(fee)
        dest.writeDouble(feeTotal)
        dest.writeDouble(refund)
        dest.writeDouble(netTotal)
        // 1 marks a present list followed by its size, 0 a null one
        availability?.let { availability ->
            dest.writeInt(1)
            dest.writeInt(availability.size)
            availability.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }
}
