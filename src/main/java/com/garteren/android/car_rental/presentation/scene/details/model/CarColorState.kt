/*
 * Holds the color list and the current choice, and makes them Parcelable by hand. writeToParcel
 * and CarColorStateCreator must use the same order: list size, each color, then a 0/1 flag. The
 * selected color follows only when the flag is 1. Changing one side without the other corrupts
 * every later read.
 */
package com.garteren.android.car_rental.presentation.scene.details.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.data.model.ModelColorResponse

class CarColorState(
    var colorList: List<ModelColorResponse> = listOf(),
    var stateSelectedColor: ModelColorResponse? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size goes first so the reader knows how many colors to read. For example, two colors
        // write 2 and then two color records.
        parcel.writeInt(colorList.size)
        colorList.forEach { it.writeToParcel(parcel, flags) }
        // Selected color is preceded by a presence flag
        val selectedColor = stateSelectedColor
        if (selectedColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedColor.writeToParcel(parcel, flags)
        }
    }


    class CarColorStateCreator : Parcelable.Creator<CarColorState> {
        override fun createFromParcel(parcel: Parcel): CarColorState {
            val size = parcel.readInt()
            val list = ArrayList<ModelColorResponse>(size)
            repeat(size) {
                list.add(ModelColorResponse.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero flag counts as present, and the selected color is then read.
            val selectedColor = if (parcel.readInt() == 0) null
            else ModelColorResponse.CREATOR.createFromParcel(parcel)
            return CarColorState(list, selectedColor)
        }

        override fun newArray(size: Int): Array<CarColorState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarColorState> = CarColorStateCreator()
    }
}
