/*
 * Bundles the navigation source, a url, a token and an optional selected car into one Parcelable.
 * fromSource goes through writeParcelable, which stores its class name so the matching subclass
 * CREATOR rebuilds it. The car is written inline behind a 0/1 flag.
 */
package com.garteren.android.ev_charging_station.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.ev_charging_station.data.model.EVItem

data class DestinationArgument(
    val fromSource: FromSource,
    val url: String,
    val token: String,
    val selectedCar: EVItem?
) : Parcelable {
    /**
     * Each !! read throws if fromSource, url or token comes back null. The car is read straight
     * from EVItem.CREATOR with no class name, so the parcel must hold exactly what writeToParcel
     * wrote after the flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DestinationArgument::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else EVItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fromSource, flags)
        parcel.writeString(url)
        parcel.writeString(token)
        // Presence flag first, then the car itself
        if (selectedCar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedCar.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DestinationArgument> {
        override fun createFromParcel(parcel: Parcel): DestinationArgument =
            DestinationArgument(parcel)

        override fun newArray(size: Int): Array<DestinationArgument?> = arrayOfNulls(size)
    }
}
