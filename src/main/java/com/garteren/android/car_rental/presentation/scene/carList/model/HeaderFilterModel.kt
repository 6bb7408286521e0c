/*
 * Carries six text fields for a header and passes them through a Parcel as six strings in a fixed
 * order. writeToParcel and HeaderFilterModelCreator.createFromParcel must list the fields in the
 * same sequence. A Parcel holds no field names, so a swapped order would quietly put each value
 * into the wrong field. All fields are var, so an instance's hashCode changes if a field is
 * reassigned after the instance is hashed.
 */
package com.garteren.android.car_rental.presentation.scene.carList.model

import android.os.Parcel
import android.os.Parcelable

data class HeaderFilterModel(
        var date: String = "",
        var packageName: String = "",
        var locationName: String = "",
        var textClickHere: String = "",
        var textDiscount: String = "",
        var textHaveVoucherCode: String = ""
): Parcelable {

    companion object {
        //코틀린, 자바에서 사용 하기 위해
        @Suppress("UNUSED")
        @JvmField val CREATOR = HeaderFilterModelCreator()
    }

    class HeaderFilterModelCreator : Parcelable.Creator<HeaderFilterModel> {
        override fun createFromParcel(parcel: Parcel): HeaderFilterModel {

            // readString can return null, and each such read falls back to an empty string so that
            // every non-null field gets a value.
            val date = parcel.readString() ?: ""
            val packageName = parcel.readString() ?: ""
            val locationName = parcel.readString() ?: ""
            val textClickHere = parcel.readString() ?: ""
            val textDiscount = parcel.readString() ?: ""
            val textHaveVoucherCode = parcel.readString() ?: ""
            return HeaderFilterModel(
                    date =                   date,
                    packageName =            packageName,
                    locationName =           locationName,
                    textClickHere =          textClickHere,
                    textDiscount =           textDiscount,
                    textHaveVoucherCode =    textHaveVoucherCode
            )
        }

        override fun newArray(size: Int): Array<HeaderFilterModel?> = arrayOfNulls(size)

    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HeaderFilterModel) {
            return false
        }

        // Fields are compared in declaration order with String equality, so the comparison is
        // case-sensitive and stops at the first mismatch.
        if (date                    != other.date)                  return false
        if (packageName             != other.packageName)           return false
        if (locationName            != other.locationName)          return false
        if (textClickHere           != other.textClickHere)         return false
        if (textDiscount            != other.textDiscount)          return false
        if (textHaveVoucherCode     != other.textHaveVoucherCode)   return false

        return true
    }


    override fun hashCode(): Int {

        // Combines the six string hashes with the multiplier 31 in declaration order, so equal
        // instances hash equally. For example, if date hashes to h and the other five hash to 0,
        // the result is h * 31^5.
        var result = date.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + locationName.hashCode()
        result = 31 * result + textClickHere.hashCode()
        result = 31 * result + textDiscount.hashCode()
        result = 31 * result + textHaveVoucherCode.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HeaderFilterModel(")
        sb.append("date=$date")
        sb.append(", packageName=$packageName")
        sb.append(", locationName=$locationName")
        sb.append(", textClickHere=$textClickHere")
        sb.append(", textDiscount=$textDiscount")
        sb.append(", textHaveVoucherCode=$textHaveVoucherCode")
        sb.append(")")
        return sb.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order defines the layout that createFromParcel reads. A new field has to go
        // in at the same position in both methods.
        parcel.writeString(date)
        parcel.writeString(packageName)
        parcel.writeString(locationName)
        parcel.writeString(textClickHere)
        parcel.writeString(textDiscount)
        parcel.writeString(textHaveVoucherCode)
    }
}
