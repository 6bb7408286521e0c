/*
 * Holds a user's phone, KYC and ID-consent verification flags plus an optional consent document,
 * and writes them to an Android Parcel by hand. writeToParcel and the Parcel constructor must use
 * the same field order, and CREATOR rebuilds instances through that constructor.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.data.model.Document
import kotlinx.parcelize.parcelableCreator

data class UserVerificationData(
    val isVerifiedPhone: Boolean = false,
    val isVerifiedKYC: Boolean = false,
    val isVerifiedIdConsent: Boolean = false,
    val idCardConsentDoc: Document? = null
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them: three 0/1 ints, then a presence
     * int that decides whether a Document follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<Document>().createFromParcel(parcel)
    )

    /**
     * True when any of the three flags is false. For example, phone and KYC verified but consent
     * not verified gives true.
     */
    fun shouldShowVerificationBanner(): Boolean {
        return !isVerifiedPhone || !isVerifiedIdConsent || !isVerifiedKYC
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVerifiedPhone) 1 else 0)
        dest.writeInt(if (isVerifiedKYC) 1 else 0)
        dest.writeInt(if (isVerifiedIdConsent) 1 else 0)
        if (idCardConsentDoc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            idCardConsentDoc.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVerificationData> {
        override fun createFromParcel(parcel: Parcel): UserVerificationData {
            return UserVerificationData(parcel)
        }

        override fun newArray(size: Int): Array<UserVerificationData?> {
            return arrayOfNulls(size)
        }
    }
}
