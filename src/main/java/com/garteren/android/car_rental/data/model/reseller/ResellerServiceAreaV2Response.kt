/*
 * Models one reseller area with two name strings, a priority and its list of locations. It is
 * parcelled as scalars followed by a counted run of LocationAddressResponse records. Reader and
 * writer share a fixed field order, and the nested locations are handed to
 * LocationAddressResponse, whose own read and write order governs that segment.
 */
package com.garteren.android.car_rental.data.model.reseller

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResellerServiceAreaV2Response(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("businessId")
    val businessId: String = "",
    @SerializedName("areaNameTh")
    val areaNameTh: String? = "",
    @SerializedName("areaNameEn")
    val areaNameEn: String? = "",
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("locations")
    val locations: List<LocationAddressResponse> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(businessId)
        // The nullable names go through writeString, which carries null itself, so no separate
        // flag is written.
        parcel.writeString(areaNameTh)
        parcel.writeString(areaNameEn)
        parcel.writeInt(priority)
        // The count comes first so createFromParcel knows how many nested records to read. For
        // example, two locations write 2 and then both records.
        parcel.writeInt(locations.size)
        for (location in locations) {
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResellerServiceAreaV2Response> {
        override fun createFromParcel(parcel: Parcel): ResellerServiceAreaV2Response {
            val id = parcel.readString().orEmpty()
            val businessId = parcel.readString().orEmpty()
            // Unlike id and businessId, these keep a null read as null.
            val areaNameTh = parcel.readString()
            val areaNameEn = parcel.readString()
            val priority = parcel.readInt()
            val size = parcel.readInt()
            val locations = ArrayList<LocationAddressResponse>(size)
            repeat(size) {
                locations.add(LocationAddressResponse.CREATOR.createFromParcel(parcel))
            }
            return ResellerServiceAreaV2Response(id, businessId, areaNameTh, areaNameEn, priority, locations)
        }

        override fun newArray(size: Int): Array<ResellerServiceAreaV2Response?> {
            return arrayOfNulls(size)
        }
    }
}
