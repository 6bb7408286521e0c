/*
 * Holds five string fields for a driver that Gson parses from the annotated JSON keys, and passes
 * them between Android components as a Parcelable, writing and reading them in one fixed order.
 */
package com.garteren.android.rental.data.model.driverInformation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class DriverInformationResponse(
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("dateOfBirth")
    val dateOfBirth: String = "",
) : Parcelable {
    /**
     * A null string read from the parcel becomes empty, which matches the defaults. Fields are
     * read by position, so this order must stay the same as in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(dateOfBirth)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static field named CREATOR, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<DriverInformationResponse> {
        override fun createFromParcel(parcel: Parcel): DriverInformationResponse {
            return DriverInformationResponse(parcel)
        }

        override fun newArray(size: Int): Array<DriverInformationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
