/*
 * Holds one subscription package record that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. Fields are stored by position, with no keys: writeToParcel
 * writes them in constructor order, and Creator.createFromParcel reads them back in that same
 * order as positional constructor arguments. The two lists must therefore change together whenever
 * a property is added, removed or reordered. Dates travel as Serializable objects, and CREATOR in
 * the companion object hands the Creator to Android's parceling machinery.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * Properties are bound to JSON keys by SerializedName, so renaming a property keeps its key, but changing an
 * SerializedName value breaks the mapping. Every non-null field has a default, so a missing key falls back to
 * "", 0 or the current time.
 */
@Keep
data class SmileyPackage (
        @SerializedName("id") val id: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("customerRedemptionId") val customerRedemptionId: String = "",
        @SerializedName("smileyUserId") val smileyUserId: String? = null,
        @SerializedName("smileyReferenceId") val smileyReferenceId: String? = null,
        @SerializedName("firstName") val firstName: String = "",
        @SerializedName("lastName") val lastName: String = "",
        @SerializedName("phoneCode") val phoneCode: String = "",
        @SerializedName("phoneNumber") val phoneNumber: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("carManufacturer") val carManufacturer: String = "",
        @SerializedName("carModel") val carModel: String = "",
        @SerializedName("carLicensePlate") val carLicensePlate: String = "",
        @SerializedName("carRegistrationYear") val carRegistrationYear: String = "",
        @SerializedName("carLicensePlateProvince") val carLicensePlateProvince: String = "",
        @SerializedName("carCurrentMeterKm") val carCurrentMeterKm: Int = 0,
        @SerializedName("carVin") val carVin: String = "",
        @SerializedName("attachment1") val attachment1: String = "",
        @SerializedName("attachment2") val attachment2: String = "",
        @SerializedName("attachment3") val attachment3: String = "",
        @SerializedName("attachment4") val attachment4: String = "",
        @SerializedName("rejectCode") val rejectCode: String? = null,
        @SerializedName("rejectReason") val rejectReason: String? = null,
        @SerializedName("approvalDate") val approvalDate: ZonedDateTime? = null,
        @SerializedName("createdDate") val createdDate: ZonedDateTime = ZonedDateTime.now(),
        @SerializedName("updatedDate") val updatedDate: ZonedDateTime? = null
) : Parcelable {

    // Returns 0 because the parcel holds only strings, one Int and Serializable dates, none of
    // which is a file descriptor.
    override fun describeContents(): Int = 0

    // Writes 26 values: 15 strings, the carCurrentMeterKm Int, 8 more strings, then the approval,
    // created and updated dates. The reader relies on this exact sequence.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each also returns its receiver, which is the ignored result of the first writeString.
        // The chain is therefore just a series of writes in order, and a new property needs its
        // own write inserted at the matching position.
        dest.writeString(id)
                .also { dest.writeString(type) }
                .also { dest.writeString(customerRedemptionId) }
                .also { dest.writeString(smileyUserId) }
                .also { dest.writeString(smileyReferenceId) }
                .also { dest.writeString(firstName) }
                .also { dest.writeString(lastName) }
                .also { dest.writeString(phoneCode) }
                .also { dest.writeString(phoneNumber) }
                .also { dest.writeString(email) }
                .also { dest.writeString(carManufacturer) }
                .also { dest.writeString(carModel) }
                .also { dest.writeString(carLicensePlate) }
                .also { dest.writeString(carRegistrationYear) }
                .also { dest.writeString(carLicensePlateProvince) }
                .also { dest.writeInt(carCurrentMeterKm) }
                .also { dest.writeString(carVin) }
                .also { dest.writeString(attachment1) }
                .also { dest.writeString(attachment2) }
                .also { dest.writeString(attachment3) }
                .also { dest.writeString(attachment4) }
                .also { dest.writeString(rejectCode) }
                .also { dest.writeString(rejectReason) }
                .also { dest.writeSerializable(approvalDate) }
                .also { dest.writeSerializable(createdDate) }
                .also { dest.writeSerializable(updatedDate) }
    }

    // Rebuilds a SmileyPackage from a parcel and allocates typed arrays for the framework.
    class Creator : Parcelable.Creator<SmileyPackage> {
        override fun newArray(size: Int): Array<SmileyPackage?> {
            // Every slot starts as null, which is why the element type is SmileyPackage?.
            return arrayOfNulls(size)
        }

        /**
         * Reads values in the same order writeToParcel wrote them. Strings that map to non-null
         * properties are asserted with !!, so a null in one of those slots throws
         * NullPointerException. The four nullable strings are read without the assertion.
         * createdDate is cast to non-null ZonedDateTime, so a null there also throws.
         */
        override fun createFromParcel(source: Parcel): SmileyPackage {
            // Arguments are positional. For example, the 16th value is readInt for
            // carCurrentMeterKm, so reordering constructor parameters without reordering these
            // reads would bind values to the wrong properties.
            return SmileyPackage(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as ZonedDateTime?,
                    source.readSerializable() as ZonedDateTime,
                    source.readSerializable() as ZonedDateTime?
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmileyPackage> = Creator()
    }
}
