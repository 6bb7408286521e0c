/*
 * Holds one location entry with an id, a service type, two address strings, optional coordinates
 * and distance, and an active flag. Gson maps it from JSON by the serialized names, and Parcelable
 * lets it be flattened into an Android Parcel. writeToParcel and CREATOR.createFromParcel work as
 * a pair: the reader takes fields in exactly the order the writer emits them, so adding, removing
 * or reordering a field must change both. The service type is handled by the enum's own parcel
 * methods.
 */
package com.garteren.android.car_rental.data.model.reseller

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationAddressResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("serviceType")
    val serviceType: ServiceTypeEnumResponse = ServiceTypeEnumResponse.DELIVERY_BY_EVME,
    @SerializedName("addressTh")
    val addressTh: String? = "",
    @SerializedName("addressEn")
    val addressEn: String? = "",
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("distance")
    val distance: Int? = 0,
    @SerializedName("isActive")
    val isActive: Boolean = true,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum writes only its name string, and ServiceTypeEnumResponse.CREATOR reads it back
        // from this same position in the stream.
        serviceType.writeToParcel(parcel, flags)
        parcel.writeString(addressTh)
        parcel.writeString(addressEn)
        // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        // Encoded as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationAddressResponse> {
        override fun createFromParcel(parcel: Parcel): LocationAddressResponse {
            // The arguments are positional and follow the write order. orEmpty turns a null id
            // read into an empty string, while the two address strings keep null. For a flagged
            // value, ints 1 then double 13.75 give latitude 13.75, and a flag of 0 gives null with
            // no double read.
            return LocationAddressResponse(
                parcel.readString().orEmpty(),
                ServiceTypeEnumResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<LocationAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
