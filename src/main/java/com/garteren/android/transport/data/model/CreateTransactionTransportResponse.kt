package com.garteren.android.transport.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Response data class used for transport order
 * class that gives the id of the created order
 *
 * @property orderId id of the created order
 */
@Parcelize
data class CreateTransactionTransportResponse(
    @SerializedName("orderId")
    val orderId: String = "",

    ) : Parcelable
