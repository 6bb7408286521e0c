/*
 * Holds a destination decoded by Gson from the JSON keys in the annotations, and flattens it into
 * an Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the same five
 * values in the same order, because the reader passes them positionally to the constructor.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DestinationResponse(
    @SerializedName("name")
    private val name: String = "",
    @SerializedName("fullAddress")
    val fullAddress: String = "",
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("note")
    val note: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(fullAddress)
        // Nullable doubles are written as a presence flag followed by the value
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DestinationResponse> {
        override fun createFromParcel(parcel: Parcel): DestinationResponse {
            return DestinationResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DestinationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DestinationResponse> = Creator()
    }
}
