/*
 * Wraps a list of country entries under the JSON key countryCode and parcels it by hand. It writes
 * the count and then each entry inline through CountryCodeModel.writeToParcel, with no class name,
 * so the reader has to call CountryCodeModel.CREATOR exactly count times.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CountryCodeResponse(
  @SerializedName("countryCode") val countryCodes: List<CountryCodeModel> = listOf()
): Parcelable {
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountryCodeResponse) return false

    if (countryCodes != other.countryCodes) return false

    return true
  }

  override fun hashCode(): Int {
    return countryCodes.hashCode()
  }

  override fun toString(): String {
    return "CountryCodeResponse(countryCodes=$countryCodes)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // An empty list writes only 0, and that reads back as an empty list.
    parcel.writeInt(countryCodes.size)
    for (countryCode in countryCodes) {
      countryCode.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CountryCodeResponse> {
      // The size read first presizes the list and bounds the loop, so the entries are consumed in
      // the order they were written.
      override fun createFromParcel(parcel: Parcel): CountryCodeResponse {
        val size = parcel.readInt()
        val countryCodes = ArrayList<CountryCodeModel>(size)
        for (i in 0 until size) {
          countryCodes.add(CountryCodeModel.CREATOR.createFromParcel(parcel))
        }
        return CountryCodeResponse(countryCodes)
      }

      override fun newArray(size: Int): Array<CountryCodeResponse?> = arrayOfNulls(size)
    }
  }
}
