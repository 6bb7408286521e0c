/*
 * Holds a list of exterior image responses plus a fade flag and moves them through a Parcel.
 * writeToParcel writes the list size, then each element through its own writeToParcel, then the
 * flag as an int. CarItemModelCreator reads them back in that same order. Equality, hash and text
 * form cover both fields.
 */
package com.garteren.android.car_rental.presentation.scene.carList.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.data.model.ExteriorImageResponse

data class CarItemModel(
        val carList: List<ExteriorImageResponse> = emptyList(),
        val isFade: Boolean = false
): Parcelable{
    companion object {
        @Suppress("UNUSED")
        @JvmField val CREATOR = CarItemModelCreator()
    }

    class CarItemModelCreator : Parcelable.Creator<CarItemModel> {
        override fun createFromParcel(parcel: Parcel): CarItemModel {

            // The list is stored as its size followed by each element
            val carListSize = parcel.readInt()
            // The ArrayList is pre-sized to the count just read, and each element is decoded in
            // turn by ExteriorImageResponse.CREATOR. A count of 0 gives an empty list and reads no
            // element bytes.
            val carList = ArrayList<ExteriorImageResponse>(carListSize).apply {
                repeat(carListSize) {
                    add(ExteriorImageResponse.CREATOR.createFromParcel(parcel))
                }
            }

            // Any nonzero int counts as true, which matches the 1 or 0 that writeToParcel writes.
            val isFade = parcel.readInt() != 0

            return CarItemModel(
                    carList = carList,
                    isFade = isFade
            )
        }

        override fun newArray(size: Int): Array<CarItemModel?> = arrayOfNulls(size)

    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CarItemModel) {
            return false
        }

        if (carList != other.carList) {
            return false
        }

        if (isFade != other.isFade) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = carList.hashCode()
        // Example: an empty list hashes to 1 and false hashes to 1237, giving 31 * 1 + 1237 =
        // 1268.
        result = 31 * result + isFade.hashCode()

        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CarItemModel(")
        sb.append("carList=$carList")
        sb.append(", isFade=$isFade")
        sb.append(")")

        return sb.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(carList.size)
        carList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isFade) 1 else 0)
    }
}
