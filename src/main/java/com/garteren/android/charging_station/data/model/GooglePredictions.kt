package com.garteren.android.charging_station.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds the list of autocomplete predictions together with the response status.
 */
data class GooglePredictions(
    @SerializedName("predictions") val predictions: List<GooglePrediction>,
    @SerializedName("status") val status: String) : Parcelable {
    /**
     * Reads a count, then that many predictions through GooglePrediction's CREATOR, then the
     * status. This is the same order that writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { GooglePrediction.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(predictions.size)
        for (prediction in predictions) {
            // Each prediction is written inline with its own writeToParcel, so no class name goes
            // into the parcel. That is why the constructor reads predictions with
            // CREATOR.createFromParcel and not readParcelable. Mixing the two approaches would
            // shift every following read.
            prediction.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePredictions> {
        override fun createFromParcel(parcel: Parcel): GooglePredictions {
            return GooglePredictions(parcel)
        }

        override fun newArray(size: Int): Array<GooglePredictions?> {
            return arrayOfNulls(size)
        }
    }
}
