/*
 * Carries paging metadata from a list response and parcels all four counts as ints. Because every
 * parameter has a default, Kotlin also emits a no-argument constructor, so missing JSON fields
 * keep page 1, size 10, totalPage 1 and totalRecord 0.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class PaginationResponse (
        @field:SerializedName("page")
        val page: Int = 1,
        @field:SerializedName("size")
        private val size: Int = 10,
        @field:SerializedName("totalPage")
        val totalPage: Int = 1,
        @field:SerializedName("totalRecord")
        private val totalRecord: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.page)
        parcel.writeInt(this.size)
        parcel.writeInt(this.totalPage)
        parcel.writeInt(this.totalRecord)
    }

    class Creator : Parcelable.Creator<PaginationResponse> {
        /**
         * Reads the ints back in write order and passes them to the constructor by position, so
         * reordering the writes in writeToParcel would silently swap values such as page and size.
         */
        override fun createFromParcel(parcel: Parcel): PaginationResponse {
            return PaginationResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PaginationResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaginationResponse> = Creator()
    }
}
