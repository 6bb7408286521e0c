package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.model.ProfileLabel

/**
 * One row of the profile page: which item it is, its label, its value (null for rows that only
 * open another screen) and whether it is shown.
 */
data class ProfileModel(
    val itemType: ProfileLabel,
    val label: String,
    val value: String?,
    val isVisible: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType.name)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileModel> {
        override fun createFromParcel(parcel: Parcel): ProfileModel = ProfileModel(
            ProfileLabel.valueOf(parcel.readString()!!),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProfileModel?> = arrayOfNulls(size)
    }
}
