/*
 * Holds one transaction as Gson reads it from JSON through the @SerializedName keys, and lets it
 * be passed between Android components as a Parcelable. writeToParcel writes the fields into a
 * Parcel in a fixed order, and CREATOR.createFromParcel reads them back by position in that same
 * order. The nested address, order and queue are handled by their own Parcelable code. Adding,
 * removing or reordering a field means changing both methods together, or every later read takes
 * the wrong bytes.
 */
package com.garteren.android.transport.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    @SerializedName("address")
    val address: AddressResponse = AddressResponse(),

    @SerializedName("agreementId")
    private val agreementId: String = "",

    @SerializedName("createdDate")
    val createdDate: ZonedDateTime? = ZonedDateTime.now(),

    @SerializedName("customerId")
    private val customerId: String = "",

    @SerializedName("distanceMeters")
    private val distanceMeters: Int = 0,

    @SerializedName("estimatedTimeSeconds")
    private val estimatedTimeSeconds: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("order")
    val order: OrderResponse = OrderResponse(),

    @SerializedName("orderId")
    private val orderId: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("type")
    private val type: String = "",

    @SerializedName("updatedDate")
    private val updatedDate: ZonedDateTime? = null,

    @SerializedName("queue")
    private val queue: QueueResponse? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransactionResponse> {
        /**
         * Arguments are read in constructor order, which is the order writeToParcel uses. Each
         * string's !! holds because the writer only writes the non-null String fields.
         */
        override fun createFromParcel(source: Parcel): TransactionResponse = TransactionResponse(
            parcelableCreator<AddressResponse>().createFromParcel(source),
            source.readString()!!,
            source.readSerializable() as ZonedDateTime?,
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            parcelableCreator<OrderResponse>().createFromParcel(source),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as ZonedDateTime?,
            // a leading 0 marks a missing queue
            if (source.readInt() == 0) null else QueueResponse.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<TransactionResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        address.writeToParcel(this, flags)
        writeString(agreementId)
        // Both dates use Java serialization, so a null date is written and read back as null.
        writeSerializable(createdDate)
        writeString(customerId)
        writeInt(distanceMeters)
        writeString(estimatedTimeSeconds)
        writeString(id)
        order.writeToParcel(this, flags)
        writeString(orderId)
        writeString(status)
        writeString(type)
        writeSerializable(updatedDate)
        // A present queue writes 1 and then its own fields. A null queue writes only the 0 that
        // createFromParcel checks before it tries to read a queue.
        queue.also {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }
}
