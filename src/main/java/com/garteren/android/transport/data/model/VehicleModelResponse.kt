/*
 * Holds a vehicle model record that Gson fills from the JSON keys named in each SerializedName. It
 * is Parcelable, so it can be passed in Android parcels or embedded inline in a SKU's parcel.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * When createdDate is omitted it defaults to ZonedDateTime.now(), which is evaluated each time an
 * instance is built.
 */
data class VehicleModelResponse(
    @SerializedName("bodyType")
    private val bodyType: String = String(),
    @SerializedName("createdDate")
    private val createdDate: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("id")
    private val id: String = String(),
    @SerializedName("nameEn")
    private val nameEn: String = String(),
    @SerializedName("nameTh")
    private val nameTh: String = String(),
    @SerializedName("seats")
    private val seats: Int = 0,
    @SerializedName("updatedDate")
    private val updatedDate: ZonedDateTime? = null,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. orEmpty turns a null string
     * into "", so the non-null String fields never receive null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readSerializable() as ZonedDateTime?,
    )

    /**
     * The write order is the parcel format. Reordering, adding or dropping a line here without the
     * same change in the Parcel constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bodyType)
        parcel.writeSerializable(createdDate)
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameTh)
        parcel.writeInt(seats)
        parcel.writeSerializable(updatedDate)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks for a static field named CREATOR to rebuild a Parcelable, so the companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<VehicleModelResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleModelResponse {
            return VehicleModelResponse(parcel)
        }

        override fun newArray(size: Int): Array<VehicleModelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
