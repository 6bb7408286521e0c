/*
 * Holds a voucher campaign's details, filled from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the nine fields in the same order: four strings, two dates, the limit, then two more
 * dates. Adding, removing or moving a field means changing both methods, or every later value is
 * read from the wrong position.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class Campaign(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("descriptionEn") val descriptionEn: String = "",
    @SerializedName("descriptionTh") val descriptionTh: String = "",
    @SerializedName("startDate") val startDate: ZonedDateTime? = null,
    @SerializedName("endDate") val endDate: ZonedDateTime? = null,
    @SerializedName("limitPerUser") val limitPerUser: Int = 0,
    @SerializedName("createdDate") val createdDate: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("updatedDate") val updatedDate: ZonedDateTime? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(descriptionEn)
        dest.writeString(descriptionTh)
        // Nullable dates go through writeSerializable, so a null start or end date is written as
        // null and read back as null.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeInt(limitPerUser)
        dest.writeSerializable(createdDate)
        dest.writeSerializable(updatedDate)
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(source: Parcel): Campaign {
            // These !! assertions hold because writeToParcel only writes non-null string
            // properties; a parcel with a null in one of these slots would throw here.
            val id = source.readString()!!
            val name = source.readString()!!
            val descriptionEn = source.readString()!!
            val descriptionTh = source.readString()!!
            val startDate = source.readSerializable() as ZonedDateTime?
            val endDate = source.readSerializable() as ZonedDateTime?
            val limitPerUser = source.readInt()
            // This cast is to a non-null type, so a null in this slot would throw. writeToParcel
            // always writes a value because createdDate is non-null and defaults to the moment the
            // object was built.
            val createdDate = source.readSerializable() as ZonedDateTime
            val updatedDate = source.readSerializable() as ZonedDateTime?
            return Campaign(id, name, descriptionEn, descriptionTh, startDate, endDate, limitPerUser, createdDate, updatedDate)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
