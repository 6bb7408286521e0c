/*
 * Lists the two service types, which Gson matches to JSON strings by their names. A value is
 * parcelled as its constant name string and rebuilt on read with valueOf.
 */
package com.garteren.android.car_rental.data.model.reseller

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ServiceTypeEnumResponse : Parcelable {
    @SerializedName("DELIVERY_BY_EVME")
    DELIVERY_BY_EVME,

    @SerializedName("SELF_PICK_UP")
    SELF_PICK_UP;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceTypeEnumResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceTypeEnumResponse {
            // valueOf throws IllegalArgumentException for an unknown name, and a null read throws
            // that same exception explicitly.
            return valueOf(parcel.readString() ?: throw IllegalArgumentException("Invalid enum name"))
        }

        override fun newArray(size: Int): Array<ServiceTypeEnumResponse?> {
            return arrayOfNulls(size)
        }
    }
}
