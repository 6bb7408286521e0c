/*
 * Describes a user's electric vehicle as Gson parses it from the API. The class also implements
 * Parcelable by hand, so it can travel in Intents and Bundles. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, so adding or reordering a field means
 * changing both places. Nullable model, subModel and vehicleId stay null through a parcel, while
 * the non-null strings are read back as "" if they were absent. In JSON ownerType goes through
 * OwnerTypeAdapter, which maps unknown names to UNKNOWN, but in the parcel it goes by its enum
 * name.
 */
package com.garteren.android.ev_charging_station.data.model

import android.os.Parcel
import android.os.Parcelable

import app.charging.model.AccountType

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * ماشین برقی یوزر
 */
data class EVItem(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("carImage")
    val carImage: String = "",

    @SerializedName("brand")
    val brand: String = "",

    @SerializedName("model")
    val model: String? = "",

    @SerializedName("subModel")
    val subModel: String? = "",

    @SerializedName("plateNumber")
    val plateNumber: String = "",

    @SerializedName("vehicleId")
    val vehicleId: String? = null,

    @SerializedName("plateProvinceCode")
    val plateProvinceCode: Int = 0,

    @SerializedName("ownerType")
    @JsonAdapter(value = OwnerTypeAdapter::class, nullSafe = true)
    val ownerType: AccountType = AccountType.UNKNOWN,

    @SerializedName("userSelected")
    var isUserSelected: Boolean = false,

    @SerializedName("createdDate")
    val createdDate: ZonedDateTime? = null,

    @SerializedName("lastUpdatedDate")
    val updatedDate: ZonedDateTime? = null
) : Parcelable {

    // region Parcelable implementation

    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readInt(),
        AccountType.valueOf(parcel.readString().orEmpty()),
        parcel.readInt() != 0,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as ZonedDateTime?
    )

    /**
     * The write order here must match the read order in the Parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(carImage)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(subModel)
        parcel.writeString(plateNumber)
        parcel.writeString(vehicleId)
        parcel.writeInt(plateProvinceCode)
        // The name is read back with AccountType.valueOf, which throws for a name that is not an
        // entry. Writing a real entry's name therefore always round-trips.
        parcel.writeString(ownerType.name)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isUserSelected) 1 else 0)
        // threetenbp ZonedDateTime is Serializable, and writeSerializable also accepts null, which
        // matches the nullable cast on read.
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(updatedDate)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EVItem> = object : Parcelable.Creator<EVItem> {
            override fun createFromParcel(parcel: Parcel) = EVItem(parcel)
            // The array starts with every slot null, ready for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<EVItem?>(size)
        }
    }

    // endregion
}
