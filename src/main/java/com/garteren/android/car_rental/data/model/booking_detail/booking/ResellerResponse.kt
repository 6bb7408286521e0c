/*
 * Holds a reseller's id and its Thai and English area names for Gson parsing and Parcel transfer.
 * The three strings go in one fixed order, id, then nameTh, then nameEn, which lets
 * BookingResponse place them directly after its own id.
 */
package com.garteren.android.car_rental.data.model.booking_detail.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResellerResponse (

    @SerializedName("id")
    private val id: String = "",

    @SerializedName("areaNameTh")
    private val nameTh: String = "",

    @SerializedName("areaNameEn")
    val nameEn: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameTh)
        parcel.writeString(nameEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResellerResponse> {
        override fun createFromParcel(parcel: Parcel): ResellerResponse {
            // A null string read back becomes an empty string, which matches the non-null
            // defaults.
            return ResellerResponse(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<ResellerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
