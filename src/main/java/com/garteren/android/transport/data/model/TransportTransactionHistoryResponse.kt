/*
 * Models one past transport transaction as parsed by Gson, including address, order, an optional
 * queue entry and an optional service area, and makes it a Parcelable. Because it is a plain
 * class, not a data class, Kotlin generates no field-based equals, hashCode, toString or copy for
 * it. writeToParcel and the private Parcel constructor walk the same field sequence, and each
 * nullable nested object is preceded by a 0/1 marker.
 */
package com.garteren.android.transport.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

class TransportTransactionHistoryResponse(
	@SerializedName("id")
	val id: String = "",
	@SerializedName("type")
	private val type: String = "",
	@SerializedName("status")
	val status: String = "",
	@SerializedName("serviceAreaId")
	private val serviceAreaId: String = "",
	@SerializedName("address")
	val address: AddressResponse = AddressResponse(),
	@SerializedName("distanceMeters")
	val distanceMeters: Int = 0,
	@SerializedName("estimatedTimeSeconds")
	val estimatedTimeSeconds: String = "",
	@SerializedName("customerId")
	private val customerId: String = "",
	@SerializedName("agreementId")
	private val agreementId: String = "",
	@SerializedName("order")
	val order: OrderResponse = OrderResponse(),
	@SerializedName("queue")
	val queue: QueueResponse? = null,
	@SerializedName("createdDate")
	private val createdDate: ZonedDateTime = ZonedDateTime.now(),
	@SerializedName("updatedDate")
	val updatedDate: ZonedDateTime = ZonedDateTime.now(),
	@SerializedName("serviceArea")
	private val serviceArea: ServiceAreaInformationResponse? = null
) : Parcelable {
	/**
	 * Reconstructs the object by reading in the exact order writeToParcel writes. Example: a null
	 * queue writes 0, so the read sees 0, sets queue to null and moves on to createdDate without
	 * trying to read queue content.
	 */
	private constructor(parcel: Parcel) : this(
		id = parcel.readString()!!,
		type = parcel.readString()!!,
		status = parcel.readString()!!,
		serviceAreaId = parcel.readString()!!,
		address = parcelableCreator<AddressResponse>().createFromParcel(parcel),
		distanceMeters = parcel.readInt(),
		estimatedTimeSeconds = parcel.readString()!!,
		customerId = parcel.readString()!!,
		agreementId = parcel.readString()!!,
		order = parcelableCreator<OrderResponse>().createFromParcel(parcel),
		queue = if (parcel.readInt() == 0) null else
			QueueResponse.CREATOR.createFromParcel(parcel),
		createdDate = parcel.readSerializable() as ZonedDateTime,
		updatedDate = parcel.readSerializable() as ZonedDateTime,
		serviceArea = if (parcel.readInt() == 0) null else
			ServiceAreaInformationResponse.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(type)
		parcel.writeString(status)
		parcel.writeString(serviceAreaId)
		address.writeToParcel(parcel, flags)
		parcel.writeInt(distanceMeters)
		parcel.writeString(estimatedTimeSeconds)
		parcel.writeString(customerId)
		parcel.writeString(agreementId)
		order.writeToParcel(parcel, flags)
		// queue is a val with no custom getter, so Kotlin smart-casts it to non-null in the else
		// branch and calls writeToParcel directly.
		if (queue == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			queue.writeToParcel(parcel, flags)
		}
		// Both dates are non-null fields, so a serialized value is always present and the
		// constructor's non-null cast succeeds; writing null here would make that cast throw when
		// reading.
		parcel.writeSerializable(createdDate)
		parcel.writeSerializable(updatedDate)
		// Same 0/1 marker scheme as queue, and it is read last, so it must stay the final thing
		// written.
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

	companion object CREATOR : Parcelable.Creator<TransportTransactionHistoryResponse> {
		override fun createFromParcel(parcel: Parcel): TransportTransactionHistoryResponse {
			return TransportTransactionHistoryResponse(parcel)
		}

		override fun newArray(size: Int): Array<TransportTransactionHistoryResponse?> {
			return arrayOfNulls(size)
		}
	}

}
