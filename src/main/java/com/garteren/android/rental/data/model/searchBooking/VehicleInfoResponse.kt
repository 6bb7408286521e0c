package com.garteren.android.rental.data.model.searchBooking

import android.os.Parcelable
import rental.codes.VehicleAttribute
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
/**
 * Parcelable so it can travel in a Bundle; every field is optional because the response may omit
 * any of them.
 */
@Parcelize
data class VehicleInfoResponse(
	@SerializedName("brandName")
	val brandName: String? = null,

	@SerializedName("modelName")
	val modelName: String? = null,

	@SerializedName("images")
	val images: List<RentalCarImage>? = null
) : Parcelable {
	// URI of the first exterior image with the lights off
	val imageLightOff: String? by lazy {
		// Null when images is null or no image has the lights-off type code; evaluated once on
		// first access.
		images?.firstOrNull { it.type == VehicleAttribute.EXTERIOR_LIGHT_OFF_IMAGE.code }?.uri
	}
	// URI of the first exterior image with the lights on
	val imageLightOn: String? by lazy {
		images?.firstOrNull { it.type == VehicleAttribute.EXTERIOR_LIGHT_ON_IMAGE.code }?.uri
	}
}
