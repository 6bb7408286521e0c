/*
 * Packs the booking and vehicle choices for the vehicle detail screen into a Parcelable so they
 * can travel in an Android Bundle or Intent. writeToParcel writes the fields in constructor order,
 * and the nested creator reads them back in that same order, so the two must change together.
 * Nullable time slots are preceded by a presence flag.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.data.model.agent.ServiceArea
import org.threeten.bp.LocalDate

/**
 * Every field has a default, so callers can set only some of them; both dates default to the day
 * the instance is built.
 */
data class VehicleDetailDataArgument(
    val bookingId: String = "",
    val sellingProductId: String = "",
    val resellerServiceAreaId: String = "",
    val pickUpDate: LocalDate = LocalDate.now(),
    val returnDate: LocalDate = LocalDate.now(),
    val pickUpTime: VehicleTimeSlotResponse? = VehicleTimeSlotResponse(),
    val returnTime: VehicleTimeSlotResponse? =VehicleTimeSlotResponse(),
    val selfPickUpAddress: ServiceArea = ServiceArea(),
    val modelName: String = "",
    val locationName: String = "",
    val duration: Int = 0,
    val brandName: String = "",
    val isDeepLink: Boolean = false
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetailDataArgument> = VehicleDetailDataArgumentCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        parcel.writeString(sellingProductId)
        parcel.writeString(resellerServiceAreaId)
        // Dates are written with Java serialization and cast back to LocalDate on read.
        parcel.writeSerializable(pickUpDate)
        parcel.writeSerializable(returnDate)
        // For example, a null pickUpTime writes only 0, so the reader returns null without reading
        // any slot data.
        if (pickUpTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickUpTime.writeToParcel(parcel, flags)
        }
        if (returnTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnTime.writeToParcel(parcel, flags)
        }
        selfPickUpAddress.writeToParcel(parcel, flags)
        parcel.writeString(modelName)
        parcel.writeString(locationName)
        parcel.writeInt(duration)
        parcel.writeString(brandName)
        // Stored as 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isDeepLink) 1 else 0)
    }

    class VehicleDetailDataArgumentCreator : Parcelable.Creator<VehicleDetailDataArgument> {
        override fun createFromParcel(parcel: Parcel): VehicleDetailDataArgument {
            // A Parcel holds no field names, so these reads must follow the order used in
            // writeToParcel exactly.
            return VehicleDetailDataArgument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                if (parcel.readInt() == 0) null else VehicleTimeSlotResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VehicleTimeSlotResponse.CREATOR.createFromParcel(parcel),
                ServiceArea.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VehicleDetailDataArgument?> {
            return arrayOfNulls(size)
        }
    }
}
