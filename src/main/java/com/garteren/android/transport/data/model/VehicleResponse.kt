/*
 * Holds a vehicle record from JSON. Only plateNumber is public. It also carries an optional SKU,
 * which in turn embeds a model. When parcelled, the SKU is written inline behind an int presence
 * flag instead of through writeParcelable. The Parcel constructor therefore depends on the exact
 * field order and flag convention used by writeToParcel.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class VehicleResponse(
    @SerializedName("createdDate")
    private val createdDate: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("id")
    private val id: String = String(),
    @SerializedName("isActive")
    private val isActive: Boolean = false,
    @SerializedName("locationId")
    private val locationId: String = String(),
    @SerializedName("plateNumber")
    val plateNumber: String = String(),
    @SerializedName("type")
    private val type: String = String(),
    @SerializedName("updatedDate")
    private val updatedDate: String = String(),
    @SerializedName("vehicleSku")
    private val vehicleSku: VehicleSkuResponse? = null,
    @SerializedName("vin")
    private val vin: String = String(),
) : Parcelable {


    /**
     * isActive comes back as true for any nonzero int. The SKU is read with
     * VehicleSkuResponse.CREATOR only after a nonzero flag, because no class name is stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString().orEmpty(),
        parcel.readInt() != 0,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        // A presence flag precedes the optional SKU.
        if (parcel.readInt() == 0) null else VehicleSkuResponse.CREATOR.createFromParcel(parcel),
        parcel.readString().orEmpty()
    )

    /**
     * For example, an active vehicle with no SKU writes createdDate, id, 1, locationId,
     * plateNumber, type, updatedDate, 0, vin.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdDate)
        parcel.writeString(id)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(locationId)
        parcel.writeString(plateNumber)
        parcel.writeString(type)
        parcel.writeString(updatedDate)
        // A flag of 0 means no SKU bytes follow. A flag of 1 means the SKU's own fields come next.
        if (vehicleSku == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicleSku.writeToParcel(parcel, flags)
        }
        // vin is written after the SKU's fields, so the reader must consume the whole SKU,
        // including its nested model, before it reaches vin.
        parcel.writeString(vin)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the CREATOR that Android requires for rebuilding the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<VehicleResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleResponse {
            return VehicleResponse(parcel)
        }

        override fun newArray(size: Int): Array<VehicleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
