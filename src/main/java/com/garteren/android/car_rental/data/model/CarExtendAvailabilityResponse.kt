/*
 * Response for extending a booking: the packages that can be offered, the car id and the car's
 * model data, filled by Gson and passed on as a Parcelable. Equality, hash code and string form
 * are written by hand over all three fields. In the parcel the package count comes first, then
 * each package, the id string, and the model data written inline by its own writeToParcel. CREATOR
 * reads these parts back in that same order.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.common.CarPackagePrice
import com.google.gson.annotations.SerializedName

@Suppress("CanBeParameter")
class CarExtendAvailabilityResponse(
    @field:SerializedName("availablePackages")
    val availablePackages: List<CarPackagePrice?> = emptyList(),
    @field:SerializedName("carId")
    private val carId: String = "",
    @field:SerializedName("carModels")
    val carModels: CarModelResponse = CarModelResponse()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The count lets the reader know how many entries follow; with 3 packages this writes 3
        // and then three parcelables. A null entry is written as a null parcelable and read back
        // as null.
        parcel.writeInt(availablePackages.size)
        availablePackages.forEach { parcel.writeParcelable(it, i) }
        parcel.writeString(carId)
        // The model data is written in place with no class marker, so it has to be read back
        // directly through CarModelResponse.CREATOR, as createFromParcel does.
        carModels.writeToParcel(parcel, i)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarExtendAvailabilityResponse) return false
        if (availablePackages != other.availablePackages) return false
        if (carId != other.carId) return false
        if (carModels != other.carModels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = availablePackages.hashCode()
        result = 31 * result + carId.hashCode()
        result = 31 * result + carModels.hashCode()
        return result
    }

    override fun toString(): String =
        "CarExtendAvailabilityResponse(availablePackages=$availablePackages, carId=$carId, carModels=$carModels)"


    companion object CREATOR : Parcelable.Creator<CarExtendAvailabilityResponse> {
        override fun createFromParcel(parcel: Parcel): CarExtendAvailabilityResponse {
            val availablePackages = arrayListOf<CarPackagePrice?>()
            // Repeats once per counted entry, using this class's class loader to resolve each
            // package's class.
            repeat(parcel.readInt()) {
                availablePackages.add(parcel.readParcelable(CarExtendAvailabilityResponse::class.java.classLoader))
            }
            // The list has already been consumed, so the id and the model data are read next, in
            // write order.
            return CarExtendAvailabilityResponse(
                availablePackages = availablePackages,
                carId = parcel.readString()!!,
                carModels = CarModelResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CarExtendAvailabilityResponse?> {
            return arrayOfNulls(size)
        }
    }

}
