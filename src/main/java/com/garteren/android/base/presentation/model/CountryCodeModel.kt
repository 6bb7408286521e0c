/*
 * Holds one country entry that Gson maps from the JSON keys named in SerializedName, with @Keep so
 * code shrinking leaves the class intact. It parcels its four strings in a fixed order, and
 * CREATOR reads them back in that same order. A null read becomes an empty string.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryCodeModel(
  @SerializedName("nameEn") val nameEn: String = "",
  @SerializedName("code") val code: String = "",
  @SerializedName("imageFlagUrl") val imageFlagUrl: String = "",
  @SerializedName("codeAlpha2") val codeAlpha2: String = ""
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(nameEn)
    parcel.writeString(code)
    parcel.writeString(imageFlagUrl)
    parcel.writeString(codeAlpha2)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CountryCodeModel> {
      override fun createFromParcel(parcel: Parcel) = CountryCodeModel(
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          parcel.readString() ?: ""
      )

      override fun newArray(size: Int): Array<CountryCodeModel?> = arrayOfNulls(size)
    }
  }
}
