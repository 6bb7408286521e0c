/*
 * Wraps the optional list of reseller areas and parcels it as a presence flag, a count, then each
 * ResellerServiceAreaV2Response in turn. The reader rebuilds the list item by item through that
 * class's CREATOR. ResellerServiceAreaV2Response owns the item format, and both methods here only
 * frame it.
 */
package com.garteren.android.car_rental.data.model.reseller

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResellerServiceAreaListV2Response(
    @SerializedName("resellers")
    val resellers: List<ResellerServiceAreaV2Response>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list; otherwise 1, the size and the items follow
        if (resellers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resellers.size)
            for (reseller in resellers) {
                reseller.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResellerServiceAreaListV2Response> {
        override fun createFromParcel(parcel: Parcel): ResellerServiceAreaListV2Response {
            // Flag 0 restores null. This is kept separate from an empty list, which is written as
            // 1 then size 0 and reads back empty.
            val resellers = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity is preset to the count read. For example, flag 1 and size 2 read
                // exactly two nested records before returning.
                val list = ArrayList<ResellerServiceAreaV2Response>(size)
                repeat(size) {
                    list.add(ResellerServiceAreaV2Response.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ResellerServiceAreaListV2Response(resellers)
        }

        override fun newArray(size: Int): Array<ResellerServiceAreaListV2Response?> {
            return arrayOfNulls(size)
        }
    }
}
