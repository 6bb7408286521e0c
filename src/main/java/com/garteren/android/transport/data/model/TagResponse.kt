/*
 * Holds a tag's id, nameEn and nameTh from JSON keys of the same names and round-trips them
 * through a Parcel as three strings.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = "",
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes id, nameEn, nameTh in that order, and createFromParcel reads them by position, so
   * swapping the two name writes alone would silently swap the names on the receiving side.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(nameEn)
    parcel.writeString(nameTh)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TagResponse> =
        object : Parcelable.Creator<TagResponse> {
          override fun createFromParcel(parcel: Parcel): TagResponse {
            return TagResponse(
                id = parcel.readString()!!,
                nameEn = parcel.readString()!!,
                nameTh = parcel.readString()!!,
            )
          }

          override fun newArray(size: Int): Array<TagResponse?> {
            return arrayOfNulls(size)
          }
        }
  }
}
