/*
 * Holds one car model as Gson maps it from JSON, with lookups that match its package and discount
 * prices to CarPackagePrice durations, and Parcelable support so it can be passed between Android
 * components. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Strings go in directly, nullable numbers go in as a 1/0 presence flag followed by the
 * value, and each list goes in as a count followed by its items. Adding or reordering a field on
 * one side only shifts every later read and gives fields the wrong values.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.common.CarPackagePrice
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. index has no
 * SerializedName, so Gson maps it by its field name, and it is the only mutable field.
 */
data class CarModelResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("brandName") val brandName: String = "",
    @SerializedName("brandImageUrl") val brandImageUrl: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("subModelName") val subModelName: String? = "",
    @SerializedName("year") val year: Int? = null,
    @SerializedName("bodyType") val bodyType: String? = null,
    @SerializedName("seats") val seats: Int? = null,
    @SerializedName("acceleration") val acceleration: Double? = null,
    @SerializedName("range") val range: Int? = null,
    @SerializedName("topSpeed") val topSpeed: Int? = null,
    @SerializedName("totalPower") val totalPower: Int? = null,
    @SerializedName("chargeTime") val chargeTime: Int? = null,
    @SerializedName("fastChargeTime") val fastChargeTime: Int? = null,
    @SerializedName("totalTorque") val totalTorque: Int? = null,
    @SerializedName("horsePower") val horsePower: Int? = null,
    @SerializedName("batteryCapacity") val batteryCapacity: Double? = null,
    @SerializedName("condition") val condition: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("segment") val segment: String? = null,

    @SerializedName("modelColors") val modelColors: List<ModelColorResponse> = listOf(),
    @SerializedName("connectorTypes") val connectorTypes: List<ConnectorTypeResponse> = listOf(),

    @SerializedName("packagePrices") val packagePrices: List<PackagePriceResponse> = listOf(),
    @SerializedName("discountPrices") val discountPrices: List<DiscountPriceResponse> = listOf(),
    var index: Int = 0

) : Parcelable {

    // Returns the first package price whose durationDay, converted through
    // CarPackagePrice.getDuration, equals the given value. A null durationDay gives null here and
    // so never matches. With no match, the result is null.
    fun getPackagePriceForDuration(packagePrice: CarPackagePrice): PackagePriceResponse? {
        return this.packagePrices.firstOrNull {
            val durationDay = it.durationDay?.let { day -> CarPackagePrice.getDuration(day) }
            durationDay == packagePrice
        }
    }

    // Same first-match lookup over discountPrices, except that durationDay is passed to
    // getDuration without a null check first.
    fun getDiscountPriceForDuration(packagePrice: CarPackagePrice): DiscountPriceResponse? {
        return this.discountPrices.firstOrNull {
            val durationDay = CarPackagePrice.getDuration(it.durationDay)
            durationDay == packagePrice
        }
    }

    // Compares raw durationDay against each enum's duration instead of going through getDuration.
    // The result follows CarPackagePrice declaration order, not packagePrices order, and holds
    // each enum value at most once even if several prices share a duration.
    fun getCarPackagePriceForCarModel(): List<CarPackagePrice> {
        return CarPackagePrice.values().filter { carPackagePrice ->
            packagePrices.any {
                it.durationDay == carPackagePrice.duration
            }
        }
    }

    // Same test, but limited to the caller's list, keeping its order and any duplicates it
    // contains. An empty availablePackage gives an empty result.
    fun getCarPackagePriceForCarModel(availablePackage: List<CarPackagePrice>): List<CarPackagePrice>{
        return availablePackage.filter { carPackagePrice ->
            packagePrices.any {
                it.durationDay == carPackagePrice.duration
            }
        }
    }

    // Kotlin's lowercase() is locale-independent, so "TESLA" or "Tesla" both give true.
    val isShowTeslaBanner: Boolean get() = brandName.lowercase() == "tesla"

    // Nullable values are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        List(parcel.readInt()) { ModelColorResponse.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ConnectorTypeResponse.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { PackagePriceResponse.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { DiscountPriceResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brandName)
        parcel.writeString(brandImageUrl)
        parcel.writeString(name)
        parcel.writeString(subModelName)
        // let returns Unit, which is non-null, so the elvis branch runs only when year is null.
        // For example, 2023 writes 1 then 2023, while null writes just 0.
        year?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(bodyType)
        seats?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The value after the flag is a Double here, so the constructor must read it back with
        // readDouble, not readInt.
        acceleration?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        range?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        topSpeed?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        totalPower?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        chargeTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        fastChargeTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        totalTorque?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        horsePower?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        batteryCapacity?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // condition is written as a plain nullable string with no flag, matching the constructor's
        // bare readString.
        parcel.writeString(condition)
        priority?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(segment)

        // The size goes first so the constructor's List(size) calls CREATOR exactly that many
        // times before moving to the next list.
        parcel.writeInt(modelColors.size)
        modelColors.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(connectorTypes.size)
        connectorTypes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(packagePrices.size)
        packagePrices.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(discountPrices.size)
        discountPrices.forEach { it.writeToParcel(parcel, flags) }

        // index is written last to pair with the constructor's final readInt.
        parcel.writeInt(index)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field Android looks up to rebuild
    // Parcelables. The nested response types are read through their own CREATOR the same way.
    companion object CREATOR : Parcelable.Creator<CarModelResponse> {
        override fun createFromParcel(parcel: Parcel): CarModelResponse {
            return CarModelResponse(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CarModelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
