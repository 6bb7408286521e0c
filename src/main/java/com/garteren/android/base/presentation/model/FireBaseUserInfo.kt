/*
 * Carries four nullable user-profile strings across Android parcels, with value equality and a
 * readable toString. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order (providerId, uid, displayName, email) because a parcel stores values by position, not by
 * name.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable

class FireBaseUserInfo(
    val providerId: String?,
    val uid: String?,
    val displayName: String?,
    val email: String?
) : Parcelable {

    /**
     * Null fields are written as they are, so createFromParcel reads them back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(providerId)
        writeString(uid)
        writeString(displayName)
        writeString(email)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FireBaseUserInfo) return false

        if (providerId != other.providerId) return false
        if (uid != other.uid) return false
        if (displayName != other.displayName) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 so that field order affects
        // the hash, in line with equals over the same four fields.
        var result = providerId?.hashCode() ?: 0
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FireBaseUserInfo(providerId=$providerId, uid=$uid, displayName=$displayName, email=$email)"
    }

    companion object CREATOR : Parcelable.Creator<FireBaseUserInfo> {
        override fun createFromParcel(parcel: Parcel) =
            FireBaseUserInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) =
            arrayOfNulls<FireBaseUserInfo>(size)
    }
}
