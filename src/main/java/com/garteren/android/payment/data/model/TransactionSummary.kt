package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The summary block of a transaction's details; the screens read none of its values, so it only
 * travels along with the details.
 */
class TransactionSummary() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionSummary> = object : Parcelable.Creator<TransactionSummary> {
            override fun createFromParcel(parcel: Parcel): TransactionSummary = TransactionSummary()
            override fun newArray(size: Int): Array<TransactionSummary?> = arrayOfNulls(size)
        }
    }
}
