package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Car image
 * @property type String: Image type
 * @property uri String: Image uri
 */
@Parcelize
data class RentalCarImage(
  @a_2("type")         val type: String = "",
  @a_2("uri")          val uri: String = ""
) : Parcelable
