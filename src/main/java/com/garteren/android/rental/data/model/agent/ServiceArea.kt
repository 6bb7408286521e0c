/*
 * Describes a service area with English and Thai names and addresses, optional coordinates and its
 * list of reseller service areas. Gson fills it from JSON, and it travels through a Parcel.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in that
 * same order. Each coordinate uses a 0/1 presence flag. The reseller list is stored as its size
 * followed by every element's own parcel record, inline. ResellerServiceArea.CREATOR then reads
 * those records back one by one.
 */
package com.garteren.android.rental.data.model.agent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceArea(
    @field:SerializedName("addressEn")
    val addressEn: String = "",
    @field:SerializedName("addressTh")
    val addressTh: String = "",
    @field:SerializedName("code")
    private val code: String = "",
    @field:SerializedName("id")
    val id: String = "",
    @field:SerializedName("latitude")
    val latitude: Double? = null,
    @field:SerializedName("longitude")
    val longitude: Double? = null,
    @field:SerializedName("nameEn")
    val nameEn: String = "",
    @field:SerializedName("nameTh")
    val nameTh: String = "",
    @field:SerializedName("resellerServiceAreas")
    val resellerServiceAreas: List<ResellerServiceArea> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ServiceArea> {
        override fun createFromParcel(parcel: Parcel): ServiceArea {
            return ServiceArea(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                run {
                    // Count followed by the elements, each written without a null marker
                    val size = parcel.readInt()
                    // The list is sized up front from the stored count, and a count of 0 gives an
                    // empty list. With two areas, the parcel holds int 2 and then two complete
                    // element records.
                    val list = ArrayList<ResellerServiceArea>(size)
                    repeat(size) { list.add(ResellerServiceArea.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ServiceArea?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressEn)
        parcel.writeString(addressTh)
        parcel.writeString(code)
        parcel.writeString(id)
        // The flag scheme matches ResellerServiceArea: 0 alone means null, and 1 is followed by
        // the double.
        if (latitude == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeDouble(latitude) }
        if (longitude == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeDouble(longitude) }
        parcel.writeString(nameEn)
        parcel.writeString(nameTh)
        // The count must come before the elements because the reader needs it to know how many
        // records to consume.
        parcel.writeInt(resellerServiceAreas.size)
        for (area in resellerServiceAreas) {
            // Each element writes itself directly, passing the same flags. No class name is
            // written, so the reader must call ResellerServiceArea.CREATOR rather than a generic
            // parcelable read.
            area.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0
}
