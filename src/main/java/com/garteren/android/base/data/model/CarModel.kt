/*
 * Holds one car's id, name, price, unit and two source strings, and makes it Parcelable so it can
 * be passed through a Parcel. The Parcel constructor reads the fields back in the same order that
 * writeToParcel writes them, and CREATOR connects the two for the framework.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarModel (
        val id: String,
        val name: String,
        val price: Double,
        val unit: String,
        val carSource: String,
        val carSourceLighton: String
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, so any reordering on one side breaks the
     * other; each string read with !! throws NullPointerException if that slot held null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeString(unit)
        parcel.writeString(carSource)
        parcel.writeString(carSourceLighton)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarModel> {
        override fun createFromParcel(parcel: Parcel): CarModel {
            return CarModel(parcel)
        }

        override fun newArray(size: Int): Array<CarModel?> {
            return arrayOfNulls(size)
        }
    }
}
