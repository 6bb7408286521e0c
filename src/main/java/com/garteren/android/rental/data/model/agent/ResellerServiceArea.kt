/*
 * Describes one reseller service area. Gson fills it from JSON through the annotated field names.
 * It can also be flattened into an Android Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: three strings, the priority int, then
 * each nullable double as a 0/1 presence flag. The value follows the flag only when the flag is 1.
 */
package com.garteren.android.rental.data.model.agent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResellerServiceArea(
    @field:SerializedName("businessId")
    private val businessId: String = "",
    @field:SerializedName("garageId")
    private val garageId: String = "",
    @field:SerializedName("id")
    val id: String = "",
    @field:SerializedName("priority")
    private val priority: Int = 0,
    @field:SerializedName("centerServiceLatitude")
    val centerServiceLatitude: Double? = null,
    @field:SerializedName("centerServiceLongitude")
    val centerServiceLongitude: Double? = null,

    @field:SerializedName("centerServiceDistance")
    val centerServiceDistance: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResellerServiceArea> {
        override fun createFromParcel(parcel: Parcel): ResellerServiceArea {
            // Arguments are read in exactly the order writeToParcel wrote them, so one read out of
            // place shifts every later field. Each readString()!! expects a string to have been
            // written at that position.
            return ResellerServiceArea(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ResellerServiceArea?> {
            // Gives the platform an empty array of the requested size when it unparcels arrays of
            // this type.
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessId)
        parcel.writeString(garageId)
        parcel.writeString(id)
        parcel.writeInt(priority)
        // For example, a null latitude writes only int 0, while 13.75 writes int 1 followed by
        // 13.75. This lets the reader fetch a double only after a nonzero flag.
        if (centerServiceLatitude == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeDouble(centerServiceLatitude) }
        if (centerServiceLongitude == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeDouble(centerServiceLongitude) }
        if (centerServiceDistance == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeDouble(centerServiceDistance) }
    }

    override fun describeContents(): Int = 0
}
