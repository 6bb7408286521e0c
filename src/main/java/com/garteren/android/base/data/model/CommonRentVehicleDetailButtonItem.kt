/*
 * A prioritised list of ButtonModel entries, parsed by Gson and passed between Android components
 * as a hand-written Parcelable. writeToParcel writes priority, the list size, then each model in
 * place, and Creator.createFromParcel reads the same fields in the same order, so the two must
 * change together.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonRentVehicleDetailButtonItem(
    @SerializedName("priority")
    val priority: Int = 0,

    @SerializedName("models")
    val models: List<ButtonModel> = listOf()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priority)
        // Size first, then each model written in place
        parcel.writeInt(models.size)
        for (model in models) {
            model.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reads a list of 3 models with priority 2 as the values 2 and 3, then three ButtonModel
     * records.
     */
    class Creator : Parcelable.Creator<CommonRentVehicleDetailButtonItem> {
        override fun createFromParcel(parcel: Parcel): CommonRentVehicleDetailButtonItem {
            val priority = parcel.readInt()
            // With a size of 0 the loop never runs and the list comes back empty.
            val size = parcel.readInt()
            val models = ArrayList<ButtonModel>(size)
            for (i in 0 until size) {
                // Each ButtonModel must read exactly what its writeToParcel wrote, or every later
                // field in the parcel is read from the wrong offset.
                models.add(ButtonModel.CREATOR.createFromParcel(parcel))
            }
            return CommonRentVehicleDetailButtonItem(
                priority = priority,
                models = models
            )
        }

        override fun newArray(size: Int): Array<CommonRentVehicleDetailButtonItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonRentVehicleDetailButtonItem> = Creator()
    }
}
