/*
 * CarModel describes a car model with its specs, images, connector types, color and Brand, filled
 * from JSON by Gson names and sent between Android components as a Parcelable. writeToParcel
 * streams every field by position and hands the two lists to ImagesItem and ConnectorTypesItem and
 * the nested brand to Brand. CREATOR rebuilds the object by reading the same sequence back into
 * the constructor's positional parameters. Nothing in the stream is tagged, so the order in the
 * writer, the reader and the constructor must stay in lockstep.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarModel(
    @SerializedName("bodyType")
    private val bodyType: String? = "",
    @SerializedName("horsePower")
    private val horsePower: Int = 0,
    @SerializedName("images")
    val images: List<ImagesItem> = listOf(),
    @SerializedName("color")
    val color: String? = "",
    @SerializedName("year")
    private val year: Int = 0,
    @SerializedName("carModelId")
    private val carModelId: String? = "",
    @SerializedName("chargeTime")
    private val chargeTime: Int = 0,
    @SerializedName("range")
    private val range: Int = 0,
    @SerializedName("priority")
    private val priority: Int = 0,
    @SerializedName("seats")
    private val seats: Int = 0,
    @SerializedName("connectorTypes")
    val connectorTypes: List<ConnectorTypesItem> = listOf(),
    @SerializedName("acceleration")
    private val acceleration: Double = 0.0,
    @SerializedName("topSpeed")
    private val topSpeed: Int = 0,
    @SerializedName("condition")
    private val condition: String? = "",
    @SerializedName("subModelName")
    private val subModelName: String? = "",
    @SerializedName("fastChargeTime")
    private val fastChargeTime: Int = 0,
    @SerializedName("segment")
    private val segment: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("totalTorque")
    private val totalTorque: Int = 0,
    @SerializedName("batteryCapacity")
    private val batteryCapacity: Double = 0.0,
    @SerializedName("colorHex")
    val colorHex: String? = "",
    @SerializedName("brand")
    val brand: Brand = Brand(),
    @SerializedName("totalPower")
    private val totalPower: Int = 0
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bodyType)
        parcel.writeInt(horsePower)
        // Lists are written as their size followed by each item, without null markers
        parcel.writeInt(images.size)
        for (item in images) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(color)
        parcel.writeInt(year)
        parcel.writeString(carModelId)
        parcel.writeInt(chargeTime)
        parcel.writeInt(range)
        parcel.writeInt(priority)
        parcel.writeInt(seats)
        // This list uses the same scheme as images, so an empty list writes just 0 and the reader
        // then builds an empty list.
        parcel.writeInt(connectorTypes.size)
        for (item in connectorTypes) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(acceleration)
        parcel.writeInt(topSpeed)
        parcel.writeString(condition)
        parcel.writeString(subModelName)
        parcel.writeInt(fastChargeTime)
        parcel.writeString(segment)
        parcel.writeString(name)
        parcel.writeInt(totalTorque)
        parcel.writeDouble(batteryCapacity)
        parcel.writeString(colorHex)
        // The brand is embedded inline with no null marker, which relies on brand being non-null.
        // Brand's own three strings follow directly in the stream.
        brand.writeToParcel(parcel, flags)
        parcel.writeInt(totalPower)
    }

    // Zero means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarModel> {
            override fun createFromParcel(parcel: Parcel): CarModel {
                // Kotlin evaluates arguments left to right, so each read lines up with its
                // constructor slot. Swapping two fields of the same type, such as range and
                // priority, would go unnoticed but move their values. A type mismatch corrupts
                // every read after it.
                return CarModel(
                    parcel.readString(),
                    parcel.readInt(),
                    List(parcel.readInt()) { ImagesItem.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    List(parcel.readInt()) { ConnectorTypesItem.CREATOR.createFromParcel(parcel) },
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString(),
                    Brand.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CarModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
