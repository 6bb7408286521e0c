/*
 * Carries a recommended-car list plus browse-all texts, writing them to a Parcel by hand and
 * rebuilding them through CREATOR in the same order.
 */
package com.garteren.android.base.presentation.scene.home.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.data.model.CarRecommended

data class CarRecommendedModel(
    val carList: List<CarRecommended> = emptyList(),
    val browseAllContent: String? = "",
    val browseAllButtonText: String? = ""
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count is written first so createFromParcel knows how many cars to read back; an
            // empty list writes just 0.
            writeInt(carList.size)
            carList.forEach { it.writeToParcel(this, flags) }
            writeString(browseAllContent)
            writeString(browseAllButtonText)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarRecommendedModel> {
            override fun createFromParcel(parcel: Parcel) = CarRecommendedModel(
                mutableListOf<CarRecommended>().apply {
                    // Reads must mirror writeToParcel's order exactly: count, cars, then the two
                    // strings; a null string stays null here.
                    repeat(parcel.readInt()) {
                        add(CarRecommended.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
            )
            override fun newArray(size: Int): Array<CarRecommendedModel?> = arrayOfNulls(size)
        }
    }
}
