/*
 * Carries a driver record mapped from JSON by Gson and lets it cross Android component boundaries
 * as a Parcel. writeToParcel emits nine values, and Creator.createFromParcel reads them back in
 * the identical sequence into constructor positions. Adding or reordering a field therefore means
 * editing both methods together. Timestamps travel through Java serialization, strings as parcel
 * strings, and the active flag as an int.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class DriverResponse(
    @SerializedName("createdDate")
    private val createdDate: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("gender")
    private val gender: String = "",
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("isActive")
    private val isActive: Boolean = false,
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("phoneNumber")
    private val phoneNumber: String = "",
    @SerializedName("profileImage")
    val profileImage: String = "",
    @SerializedName("updatedDate")
    private val updatedDate: ZonedDateTime? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // ZonedDateTime goes through writeSerializable, which also accepts null. The
        // ZonedDateTime.now() default applies only when a constructor call omits the argument, so
        // a null createdDate stays null after the round trip.
        parcel.writeSerializable(createdDate)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(id)
        // The flag is stored as int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        parcel.writeString(profileImage)
        parcel.writeSerializable(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DriverResponse> {
        override fun createFromParcel(parcel: Parcel): DriverResponse {
            // Each readString()!! asserts a non-null string, so every string written above must be
            // non-null or this call throws.
            return DriverResponse(
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime?
            )
        }

        override fun newArray(size: Int): Array<DriverResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverResponse> = Creator()
    }
}
