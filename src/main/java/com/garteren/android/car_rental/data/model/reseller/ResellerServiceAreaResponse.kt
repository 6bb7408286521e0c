/*
 * Describes a service area with ids, a name, optional coordinates, a distance and its pick-up
 * addresses, read from JSON through Gson names and made Parcelable. writeToParcel emits the
 * strings, flags for the two nullable doubles, the distance, and then the address count followed
 * by each PickUpAddressesResponse writing itself. createFromParcel reads the same sequence into
 * locals and builds the object at the end. Both methods must stay in step, and the nested address
 * format is whatever PickUpAddressesResponse's writer and CREATOR agree on.
 */
package com.garteren.android.car_rental.data.model.reseller

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.data.model.PickUpAddressesResponse
import com.google.gson.annotations.SerializedName

data class ResellerServiceAreaResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("businessId")
    val businessId: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("pickUpAddresses")
    val pickUpAddresses: List<PickUpAddressesResponse>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(businessId)
        parcel.writeString(areaName)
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
        // distance is a non-null Int, so it is written bare with no presence flag.
        parcel.writeInt(distance)
        // The list is non-null, so only its size comes before the items. Unlike the list wrapper
        // class, no null marker is written here.
        parcel.writeInt(pickUpAddresses.size)
        for (pickUpAddress in pickUpAddresses) {
            pickUpAddress.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResellerServiceAreaResponse> {
        override fun createFromParcel(parcel: Parcel): ResellerServiceAreaResponse {
            // orEmpty turns a null string read into an empty string, so the non-null constructor
            // parameters can accept it.
            val id = parcel.readString().orEmpty()
            val businessId = parcel.readString().orEmpty()
            val areaName = parcel.readString().orEmpty()
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Read before the size, because that is the write order. Swapping these two reads
            // would misalign every later field.
            val distance = parcel.readInt()
            val size = parcel.readInt()
            // A count of 0 yields an empty list, and the loop reads nothing further.
            val pickUpAddresses = ArrayList<PickUpAddressesResponse>(size)
            repeat(size) {
                pickUpAddresses.add(PickUpAddressesResponse.CREATOR.createFromParcel(parcel))
            }
            return ResellerServiceAreaResponse(id, businessId, areaName, latitude, longitude, distance, pickUpAddresses)
        }

        override fun newArray(size: Int): Array<ResellerServiceAreaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
