/*
 * Stores a country code and a number and builds phone strings in several formats the first time
 * each is accessed. Only the two raw fields go into the parcel. The lazy delegates are marked
 * transient so serializers skip them, and a recreated object computes them again.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
@Keep
data class PhoneModel(
    @SerializedName("countryCode")
    val countryCode: String? = "",
    @SerializedName("number")
    val number: String? = ""
) : Parcelable {

    /**
     * Strips any plus from countryCode before adding one, so "+66" and "66" with number
     * "812345678" both give "+66812345678".
     */
    @delegate:Transient
    val withCountryCode by lazy {
        "+" + countryCode?.replace("+", "") + number
    }

    /**
     * Empty unless both parts are non-empty; countryCode "66" with number "812345678" gives "+66
     * 812345678".
     */
    @delegate:Transient
    val displayFormat by lazy {
        (if (countryCode.isNullOrEmpty() || number.isNullOrEmpty()) "" else "+$countryCode $number")
    }

    @delegate:Transient
    val apiFormat by lazy {
        (if (countryCode.isNullOrEmpty() || number.isNullOrEmpty()) "" else "+$countryCode$number")
    }

    @delegate:Transient
    val toHashMap by lazy {
        HashMap<String, String>().apply {
            put("countryCode", countryCode ?: "")
            put("number", number ?: "")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryCode)
        writeString(number)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PhoneModel> {
        override fun createFromParcel(parcel: Parcel) =
            PhoneModel(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) =
            arrayOfNulls<PhoneModel>(size)
    }
}
