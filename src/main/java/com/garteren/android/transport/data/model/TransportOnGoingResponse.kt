/*
 * Models an ongoing transport job as parsed by Gson, with nested address, order and optional
 * service area objects, and flattens it into a Parcel so it can cross Android component
 * boundaries. writeToParcel and the private Parcel constructor must list the fields in exactly the
 * same sequence, since a Parcel is read positionally with no keys. Nullable nested objects get an
 * int marker before their content, while the two dates go through Java serialization.
 */
package com.garteren.android.transport.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class TransportOnGoingResponse(
	@SerializedName("address")
	val address: AddressResponse = AddressResponse(),
	@SerializedName("agreementId")
	private val agreementId: String = "",
	@SerializedName("createdDate")
	private val createdDate: ZonedDateTime? = ZonedDateTime.now(),
	@SerializedName("customerId")
	private val customerId: String = "",
	@SerializedName("distanceMeters")
	val distanceMeters: Int = 0,
	@SerializedName("estimatedTimeSeconds")
	val estimatedTimeSeconds: String = "",
	@SerializedName("id")
	val id: String = "",
	@SerializedName("order")
	val order: OrderResponse = OrderResponse(),
	@SerializedName("status")
	val status: String = "",
	@SerializedName("type")
	private val type: String = "",
	@SerializedName("updatedDate")
	private val updatedDate: ZonedDateTime? = null,
	@SerializedName("serviceArea")
	val serviceArea: ServiceAreaInformationResponse? = null
) : Parcelable {
	/**
	 * Reads every field at the position writeToParcel put it; the CREATOR companion is the only
	 * caller. Inserting, removing or reordering a field on one side alone shifts every later read.
	 */
	private constructor(parcel: Parcel) : this(
		address = parcelableCreator<AddressResponse>().createFromParcel(parcel),
		agreementId = parcel.readString()!!,
		createdDate = parcel.readSerializable() as ZonedDateTime?,
		customerId = parcel.readString()!!,
		distanceMeters = parcel.readInt(),
		estimatedTimeSeconds = parcel.readString()!!,
		id = parcel.readString()!!,
		order = parcelableCreator<OrderResponse>().createFromParcel(parcel),
		status = parcel.readString()!!,
		type = parcel.readString()!!,
		updatedDate = parcel.readSerializable() as ZonedDateTime?,
		serviceArea = if (parcel.readInt() == 0) null else
			ServiceAreaInformationResponse.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Written inline with no presence marker, so address and order can never be null here; the
		// constructor rebuilds each one with parcelableCreator at the same spot.
		address.writeToParcel(parcel, flags)
		parcel.writeString(agreementId)
		// writeSerializable accepts null, so a missing createdDate or updatedDate comes back as
		// null through the nullable cast in the constructor.
		parcel.writeSerializable(createdDate)
		parcel.writeString(customerId)
		parcel.writeInt(distanceMeters)
		parcel.writeString(estimatedTimeSeconds)
		parcel.writeString(id)
		order.writeToParcel(parcel, flags)
		parcel.writeString(status)
		parcel.writeString(type)
		parcel.writeSerializable(updatedDate)
		// Writes 1 followed by the object, or 0 alone; the constructor reads this int and only
		// calls the ServiceAreaInformationResponse creator when it is nonzero.
		if (serviceArea == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			serviceArea.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TransportOnGoingResponse> {
		override fun createFromParcel(parcel: Parcel): TransportOnGoingResponse {
			return TransportOnGoingResponse(parcel)
		}

		override fun newArray(size: Int): Array<TransportOnGoingResponse?> {
			return arrayOfNulls(size)
		}
	}

}
