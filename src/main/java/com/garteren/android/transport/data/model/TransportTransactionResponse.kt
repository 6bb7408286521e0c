/*
 * Wraps a page of transactions plus optional pagination data, parsed by Gson and passed between
 * components as a Parcelable. The list is flattened as a count followed by the items, then
 * pagination follows behind a 0/1 marker. The reader and writer must keep this layout in step.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.data.model.PaginationResponse
import com.google.gson.annotations.SerializedName

data class TransportTransactionResponse(
	@SerializedName("transactions")
	val transactions: List<TransactionResponse> = emptyList(),
	@SerializedName("pagination")
	private var pagination: PaginationResponse? = null
) : Parcelable {
	/**
	 * Reads the count and then exactly that many items into a list presized to that count; a count
	 * of 0 yields an empty list and reading continues straight on to the pagination marker.
	 */
	private constructor(parcel: Parcel) : this(
		transactions = parcel.readInt().let { size ->
			ArrayList<TransactionResponse>(size).apply {
				repeat(size) { add(TransactionResponse.CREATOR.createFromParcel(parcel)) }
			}
		},
		pagination = if (parcel.readInt() == 0) null else
			PaginationResponse.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Size first, then each item without a presence marker
		parcel.writeInt(transactions.size)
		for (transaction in transactions) {
			transaction.writeToParcel(parcel, flags)
		}
		// Writes the marker that the constructor checks before calling the PaginationResponse
		// creator.
		if (pagination == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// pagination is a var, so Kotlin cannot smart-cast it after the null check; the safe
			// call is needed for the code to compile even though the value was just tested.
			pagination?.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TransportTransactionResponse> {
		override fun createFromParcel(parcel: Parcel): TransportTransactionResponse {
			return TransportTransactionResponse(parcel)
		}

		override fun newArray(size: Int): Array<TransportTransactionResponse?> {
			return arrayOfNulls(size)
		}
	}

}
