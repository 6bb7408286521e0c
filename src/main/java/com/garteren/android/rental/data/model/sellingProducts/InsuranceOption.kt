/*
 * Describes an insurance option with an id, optional prices, an optional quantity and optional
 * product specs, filled by Gson and sent through a Parcel. writeToParcel puts a 1 or 0 presence
 * flag before each nullable field so createFromParcel can restore null. The nested specs use
 * ProductSpecResponse's own parcel code, and both methods must visit fields in the same order.
 */
package com.garteren.android.rental.data.model.sellingProducts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceOption(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val originalPrice: Double?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("pricePerPeriod")
    val pricePerPeriod: Double?,
    @SerializedName("quantity")
    private val quantity: Int?,
    @SerializedName("productSpecs")
    val productSpecs: List<ProductSpecResponse>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, a price of 250.0 writes 1 then 250.0, while null writes only 0 and reads
        // back as null.
        originalPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        pricePerPeriod?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        productSpecs?.let { productSpecList ->
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many specs to rebuild.
            // An empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(productSpecList.size)
            productSpecList.forEach { productSpec ->
                productSpec.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceOption> {

        override fun createFromParcel(parcel: Parcel): InsuranceOption {
            return InsuranceOption(
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // Reads the size that follows the flag, then decodes that many specs from the
                    // current parcel position.
                    parcel.readInt().let { size ->
                        listOf<ProductSpecResponse>().toMutableList().apply {
                            repeat(size) { add(ProductSpecResponse.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<InsuranceOption?> {
            return arrayOfNulls(size)
        }
    }
}
