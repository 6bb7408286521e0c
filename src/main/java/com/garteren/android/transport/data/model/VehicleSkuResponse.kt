/*
 * Holds a SKU's colour names, timestamps and the vehicle model it belongs to. Fields without
 * SerializedName use their property names as JSON keys. The model is always present and is
 * parcelled inline right after the SKU's own fields, with no presence flag.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class VehicleSkuResponse(
    @SerializedName("colorNameEn")
    private val colorNameEn: String? = String(),
    @SerializedName("colorNameTH")
    private val colorNameTH: String? = String(),
    private val createdDate: ZonedDateTime? = ZonedDateTime.now(),
    private val id: String = String(),
    private val updatedDate: ZonedDateTime? = null,
    private val vehicleModel: VehicleModelResponse = VehicleModelResponse()
) : Parcelable {
    /**
     * The colour names are read without orEmpty, so a null written for them stays null. The model
     * is rebuilt directly from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString().orEmpty(),
        parcel.readSerializable() as ZonedDateTime?,
        VehicleModelResponse.CREATOR.createFromParcel(parcel)
    )

    /**
     * vehicleModel is non-null, so it is written with no flag, and the reader always expects its
     * fields next.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorNameEn)
        parcel.writeString(colorNameTH)
        parcel.writeSerializable(createdDate)
        parcel.writeString(id)
        parcel.writeSerializable(updatedDate)
        vehicleModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleSkuResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleSkuResponse {
            return VehicleSkuResponse(parcel)
        }

        override fun newArray(size: Int): Array<VehicleSkuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
