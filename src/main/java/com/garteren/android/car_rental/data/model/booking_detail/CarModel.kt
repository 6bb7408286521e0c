package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as a_2

data class CarModel(
    @a_2("bodyType")
    private val bodyType: String? = "",
    @a_2("horsePower")
    private val horsePower: Int = 0,
    @a_2("images")
    val images: List<ImagesItem> = listOf(),
    @a_2("color")
    val color: String? = "",
    @a_2("year")
    private val year: Int = 0,
    @a_2("carModelId")
    private val carModelId: String? = "",
    @a_2("chargeTime")
    private val chargeTime: Int = 0,
    @a_2("range")
    private val range: Int = 0,
    @a_2("priority")
    private val priority: Int = 0,
    @a_2("seats")
    private val seats: Int = 0,
    @a_2("connectorTypes")
    val connectorTypes: List<ConnectorTypesItem> = listOf(),
    @a_2("acceleration")
    private val acceleration: Double = 0.0,
    @a_2("topSpeed")
    private val topSpeed: Int = 0,
    @a_2("condition")
    private val condition: String? = "",
    @a_2("subModelName")
    private val subModelName: String? = "",
    @a_2("fastChargeTime")
    private val fastChargeTime: Int = 0,
    @a_2("segment")
    private val segment: String? = "",
    @a_2("name")
    val name: String? = "",
    @a_2("totalTorque")
    private val totalTorque: Int = 0,
    @a_2("batteryCapacity")
    private val batteryCapacity: Double = 0.0,
    @a_2("colorHex")
    val colorHex: String? = "",
    @a_2("brand")
    val brand: Brand = Brand(),
    @a_2("totalPower")
    private val totalPower: Int = 0
) : Parcelable
{
    // There are 23 fields, each written in a fixed order that createFromParcel mirrors argument by
    // argument; adding or moving a field means changing both in step.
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
        parcel.writeInt(connectorTypes.size)
        for (item in connectorTypes) {
            item.writeToParcel(parcel, flags)
        }
        // acceleration and batteryCapacity are written as doubles; reading them with readInt would
        // misalign every value that follows.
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
        // Brand is written inline with no null marker, so CREATOR always builds a Brand and never
        // reads null here.
        brand.writeToParcel(parcel, flags)
        parcel.writeInt(totalPower)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarModel> {
            // Arguments are positional and match the constructor order, which also matches the
            // write order, so a reordered constructor parameter breaks the mapping.
            override fun createFromParcel(parcel: Parcel): CarModel {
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
