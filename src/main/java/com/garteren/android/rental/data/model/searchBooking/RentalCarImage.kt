package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
/**
 * Car image
 * @property type String: Image type
 * @property uri String: Image uri
 */
@Parcelize
data class RentalCarImage(
  @SerializedName("type")         val type: String = "",
  @SerializedName("uri")          val uri: String = ""
) : Parcelable
