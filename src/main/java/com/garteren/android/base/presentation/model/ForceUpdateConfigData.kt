/*
 * Holds three non-null version and link strings for a forced-update check and passes them between
 * components as a Parcelable, writing and reading them in one fixed order.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ForceUpdateConfigData(
    val minimumForceUpdateApplicationVersion: String,
    val latestUpdateApplicationVersion: String,
    val updateLink: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(minimumForceUpdateApplicationVersion)
        writeString(latestUpdateApplicationVersion)
        writeString(updateLink)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ForceUpdateConfigData> {
        /**
         * orEmpty turns a null read into an empty string because the constructor takes only
         * non-null values.
         */
        override fun createFromParcel(parcel: Parcel) =
            ForceUpdateConfigData(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

        override fun newArray(size: Int) =
            arrayOfNulls<ForceUpdateConfigData>(size)
    }
}
