/*
 * Holds a location's id, nameTh and nameEn strings, filled by Gson from the matching JSON keys and
 * sent between Android components as a Parcelable whose three strings are written and read in the
 * same fixed order.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransportLocationResponse(
	@SerializedName("id")
	private val id: String = "",
	@SerializedName("nameTh")
	private val nameTh: String = "",
	@SerializedName("nameEn")
	private val nameEn: String = ""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(nameTh)
		parcel.writeString(nameEn)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TransportLocationResponse> {
		override fun createFromParcel(parcel: Parcel): TransportLocationResponse {
			// Reads the strings in the order writeToParcel wrote them (id, nameTh, nameEn); a null
			// read fails at the !! instead of producing a null field.
			return TransportLocationResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<TransportLocationResponse?> {
			return arrayOfNulls(size)
		}
	}

}
