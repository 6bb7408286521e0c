/*
 * Holds one address entry, a field paired with its string value, that can be passed through an
 * Android Parcel. Equality and the hash both use the two properties, and writeToParcel and CREATOR
 * must write and read them in the same order.
 */
package com.ixrevan.sns.geo.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.sns.core.data.model.ApplicantDataField

internal class AddressItem(
    val field: ApplicantDataField.Field,
    val value: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressItem) return false
        if (field != other.field) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressItem(field=$field, value=$value)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes field first, then value, and createFromParcel reads them back in that same order, so
     * the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(field, flags)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressItem> = object : Parcelable.Creator<AddressItem> {
            override fun createFromParcel(source: Parcel): AddressItem {
                // The non-null assertions here and on the next read throw if the parcel held null
                // for either entry.
                val field: ApplicantDataField.Field =
                    source.readParcelable<ApplicantDataField.Field>(AddressItem::class.java.classLoader)!!
                val value = source.readString()!!
                return AddressItem(field, value)
            }

            override fun newArray(size: Int): Array<AddressItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
